/*
 * Binds the row_item_recent_added_course layout, a RelativeLayout root with an image, a rating bar
 * and five text views. inflate creates the tree and hands it to bind. bind searches the root for
 * each id in order and constructs the binding only when all seven are found; otherwise it throws
 * naming the first absent one. The fields are final and set once in the private constructor.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemRecentAddedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final RatingBar rbRecent;

  @NonNull
  public final TextView tvRecentCourseName;

  @NonNull
  public final TextView tvRecentOfferPrice;

  @NonNull
  public final TextView tvRecentOriginalPrice;

  @NonNull
  public final TextView tvRecentRating;

  @NonNull
  public final TextView tvRecentTeacherName;

  private RowItemRecentAddedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecent, @NonNull RatingBar rbRecent,
      @NonNull TextView tvRecentCourseName, @NonNull TextView tvRecentOfferPrice,
      @NonNull TextView tvRecentOriginalPrice, @NonNull TextView tvRecentRating,
      @NonNull TextView tvRecentTeacherName) {
    this.rootView = rootView;
    this.ivRecent = ivRecent;
    this.rbRecent = rbRecent;
    this.tvRecentCourseName = tvRecentCourseName;
    this.tvRecentOfferPrice = tvRecentOfferPrice;
    this.tvRecentOriginalPrice = tvRecentOriginalPrice;
    this.tvRecentRating = tvRecentRating;
    this.tvRecentTeacherName = tvRecentTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root belongs to no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent.
    // addView then attaches it when requested, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.row_item_recent_added_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedCourseBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block, skipping the return, and the remaining lookups are
    // not run.
    missingId: {
      id = R.id.iv_recent;
      ImageView ivRecent = rootView.findViewById(id);
      if (ivRecent == null) {
        break missingId;
      }

      id = R.id.rb_recent;
      RatingBar rbRecent = rootView.findViewById(id);
      if (rbRecent == null) {
        break missingId;
      }

      id = R.id.tv_recent_course_name;
      TextView tvRecentCourseName = rootView.findViewById(id);
      if (tvRecentCourseName == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price;
      TextView tvRecentOfferPrice = rootView.findViewById(id);
      if (tvRecentOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price;
      TextView tvRecentOriginalPrice = rootView.findViewById(id);
      if (tvRecentOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_rating;
      TextView tvRecentRating = rootView.findViewById(id);
      if (tvRecentRating == null) {
        break missingId;
      }

      id = R.id.tv_recent_teacher_name;
      TextView tvRecentTeacherName = rootView.findViewById(id);
      if (tvRecentTeacherName == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast requires the layout root to be a
      // RelativeLayout.
      return new RowItemRecentAddedCourseBinding((RelativeLayout) rootView, ivRecent, rbRecent,
          tvRecentCourseName, tvRecentOfferPrice, tvRecentOriginalPrice, tvRecentRating,
          tvRecentTeacherName);
    }
    // Example: a layout missing tv_recent_rating passes five lookups, breaks with id equal to
    // R.id.tv_recent_rating, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
