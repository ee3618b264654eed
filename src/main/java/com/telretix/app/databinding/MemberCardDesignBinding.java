/*
 * Binds the member_card_design layout, whose root is a CardView, to typed fields. inflate builds
 * the hierarchy and hands it to bind. bind resolves four children by id and throws on the first
 * one that is absent. addMemberContainer is not looked up at all: it is the root itself, so it and
 * getRoot return the same CardView.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class MemberCardDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView addMemberContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ConstraintLayout viewAll;

  private MemberCardDesignBinding(@NonNull CardView rootView, @NonNull CardView addMemberContainer,
      @NonNull ImageView cancel, @NonNull RecyclerView recyclerView, @NonNull TextView textView17,
      @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.addMemberContainer = addMemberContainer;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.textView17 = textView17;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the card carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attachment
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.member_card_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the view that failed. For example, if cancel
    // and recyclerView exist but textView17 does not, the message names textView17.
    missingId: {
      // There is no lookup or null check here because the root serves as this container. A root
      // that is not a CardView therefore throws ClassCastException instead of the missing-view
      // error.
      CardView addMemberContainer = (CardView) rootView;

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view_all;
      ConstraintLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The same CardView object is passed twice, once as the root and once as addMemberContainer.
      return new MemberCardDesignBinding((CardView) rootView, addMemberContainer, cancel,
          recyclerView, textView17, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
