/*
 * Binds the member_item_layout row to typed fields under a ConstraintLayout root. inflate creates
 * the row and passes it to bind. bind resolves seven children by id and treats the root itself as
 * baseContainer. The first absent child raises an exception instead of producing a partial
 * binding. Because baseContainer and getRoot return the same object, changes made through either
 * one affect the same view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView admin;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout baseContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout constraintLayout20;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profile;

  private MemberItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView admin, @NonNull TextView badge, @NonNull ConstraintLayout baseContainer,
      @NonNull ImageView cancel, @NonNull LinearLayout constraintLayout20, @NonNull TextView name,
      @NonNull CircleImageView profile) {
    this.rootView = rootView;
    this.add = add;
    this.admin = admin;
    this.badge = badge;
    this.baseContainer = baseContainer;
    this.cancel = cancel;
    this.constraintLayout20 = constraintLayout20;
    this.name = name;
    this.profile = profile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build layout params. Attachment happens below by hand,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the failed id. For example, if add, admin and
    // badge resolve but cancel does not, the message names cancel, not badge. This holds even
    // though the baseContainer step between them does not update id.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.admin;
      ImageView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, so it can never reach the error path. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException at once.
      ConstraintLayout baseContainer = (ConstraintLayout) rootView;

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      LinearLayout constraintLayout20 = rootView.findViewById(id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      // rootView and baseContainer are the same object passed twice.
      return new MemberItemLayoutBinding((ConstraintLayout) rootView, add, admin, badge,
          baseContainer, cancel, constraintLayout20, name, profile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
