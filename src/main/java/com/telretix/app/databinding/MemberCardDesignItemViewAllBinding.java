/*
 * Binds the member_card_design_item_view_all layout to four typed children under a
 * ConstraintLayout root. inflate and bind form one path: inflate creates the hierarchy and passes
 * it on, and bind resolves add, badge, profile and text in that order. bind builds the binding
 * only when every lookup returns a view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemberCardDesignItemViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView text;

  private MemberCardDesignItemViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull TextView badge, @NonNull CircleImageView profile,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.badge = badge;
    this.profile = profile;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardDesignItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardDesignItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.member_card_design_item_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardDesignItemViewAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id ends the block with id still pointing at it. For example, if add is
    // present but badge is not, the message names badge and profile and text are not searched.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast of the root can throw ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new MemberCardDesignItemViewAllBinding((ConstraintLayout) rootView, add, badge, profile,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
