/*
 * Binds a compact group entry whose LinearLayout root serves both as the root and as the
 * groupContainer field. bind finds six child views by id in order and checks each for null,
 * throwing a NullPointerException with the resource name of the first one missing. The container
 * needs no lookup because it is the root itself.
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

public final class GroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView flag;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CircleImageView profileBackground;

  @NonNull
  public final TextView text;

  private GroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout19, @NonNull ImageView flag,
      @NonNull LinearLayout groupContainer, @NonNull ImageView lock,
      @NonNull CircleImageView profile, @NonNull CircleImageView profileBackground,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.constraintLayout19 = constraintLayout19;
    this.flag = flag;
    this.groupContainer = groupContainer;
    this.lock = lock;
    this.profile = profile;
    this.profileBackground = profileBackground;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast in bind requires the top element of this layout to be a LinearLayout.
    View root = inflater.inflate(R.layout.group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // Taken from the root with no findViewById or null check, since rootView is non-null by
      // contract; the cast throws ClassCastException if the root is some other view type.
      LinearLayout groupContainer = (LinearLayout) rootView;

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      // profile and profileBackground are separate lookups; each needs its own id in the layout,
      // or bind fails on the first one that is absent.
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

      // The root reaches the constructor twice: once as rootView and once, already cast, as
      // groupContainer.
      return new GroupLayoutBinding((LinearLayout) rootView, constraintLayout19, flag, groupContainer, lock,
          profile, profileBackground, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
