/*
 * Binds a card layout for one group entry: a CardView root containing several TextViews,
 * ImageViews, a CircleImageView, nested ConstraintLayouts and an inner CardView. bind resolves
 * fifteen child views in a fixed order; the first one missing ends the search and is reported by
 * resource name in a NullPointerException. Both inflate methods end in bind, so no binding ever
 * exists with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupBigLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView createAt;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final TextView groupDetail;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView members;

  /**
   * A CardView found by id inside the root, and a separate object from rootView even though both
   * are CardViews; getRoot returns the outer one.
   */
  @NonNull
  public final CardView menuCardView;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private GroupBigLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout19,
      @NonNull TextView createAt, @NonNull ImageView flag,
      @NonNull ConstraintLayout groupContainer, @NonNull TextView groupDetail,
      @NonNull TextView groupType, @NonNull ImageView imageView12, @NonNull ImageView lock,
      @NonNull ImageView lockImage, @NonNull TextView members, @NonNull CardView menuCardView,
      @NonNull CircleImageView profile, @NonNull TextView text, @NonNull TextView type) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.createAt = createAt;
    this.flag = flag;
    this.groupContainer = groupContainer;
    this.groupDetail = groupDetail;
    this.groupType = groupType;
    this.imageView12 = imageView12;
    this.lock = lock;
    this.lockImage = lockImage;
    this.members = members;
    this.menuCardView = menuCardView;
    this.profile = profile;
    this.text = text;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The top element of group_big_layout must be a CardView, because bind casts the root to that
    // type; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.group_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root and all its descendants and returns the first match, so an id
    // used twice in this layout yields whichever matching view the tree search reaches first.
    missingId: {
      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      // Lookups follow the order of the fields, not the order the views appear in the layout, so
      // the reported id is the first missing one in this list.
      id = R.id.create_at;
      TextView createAt = rootView.findViewById(id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.group_container;
      ConstraintLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_detail;
      TextView groupDetail = rootView.findViewById(id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.group_type;
      TextView groupType = rootView.findViewById(id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }

      id = R.id.menu_card_view;
      CardView menuCardView = rootView.findViewById(id);
      if (menuCardView == null) {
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

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new GroupBigLayoutBinding((CardView) rootView, constraintLayout18, constraintLayout19,
          createAt, flag, groupContainer, groupDetail, groupType, imageView12, lock, lockImage,
          members, menuCardView, profile, text, type);
    }
    // For example, if only lock_image were absent, the nine lookups before it succeed, id ends as
    // R.id.lock_image, and the message is the fixed prefix followed by package:id/lock_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
