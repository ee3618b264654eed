/*
 * Gives typed access to the five named children of member_card_design_item, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which checks each id in the order add,
 * constraintLayout19, profile, profile_background, text. It builds the binding only when all five
 * are present. profile and profileBackground are separate CircleImageView instances found under
 * separate ids.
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

public final class MemberCardDesignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CircleImageView profileBackground;

  @NonNull
  public final TextView text;

  private MemberCardDesignItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout constraintLayout19, @NonNull CircleImageView profile,
      @NonNull CircleImageView profileBackground, @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.constraintLayout19 = constraintLayout19;
    this.profile = profile;
    this.profileBackground = profileBackground;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params. The row is added to parent below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.member_card_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardDesignItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if add,
    // constraintLayout19 and profile resolve but profile_background does not, the exception names
    // profile_background and text is never searched.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_background;
      CircleImageView profileBackground = rootView.findViewById(id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast can throw ClassCastException if the inflated root is not a ConstraintLayout,
      // even after all lookups succeed.
      return new MemberCardDesignItemBinding((ConstraintLayout) rootView, add, constraintLayout19,
          profile, profileBackground, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
