/*
 * Binds one row_item_my_course_single view tree, giving typed fields for its RelativeLayout root
 * and seven children: an ImageView, a RatingBar and five TextViews. inflate builds the tree and
 * calls bind, which resolves the seven ids in declaration order. The binding is constructed only
 * if each view is present; otherwise bind throws with the resource name of the first missing id.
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

/**
 * Instances come only from bind through the private constructor, so the seven child references are
 * never null.
 */
public final class RowItemMyCourseSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularCourseName;

  @NonNull
  public final TextView tvPopularOfferPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvPopularTeacherName;

  /**
   * Stores the references without checking them; bind has already verified each one.
   */
  private RowItemMyCourseSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopular, @NonNull RatingBar rbPopular,
      @NonNull TextView tvPopularCourseName, @NonNull TextView tvPopularOfferPrice,
      @NonNull TextView tvPopularOriginalPrice, @NonNull TextView tvPopularRating,
      @NonNull TextView tvPopularTeacherName) {
    this.rootView = rootView;
    this.ivPopular = ivPopular;
    this.rbPopular = rbPopular;
    this.tvPopularCourseName = tvPopularCourseName;
    this.tvPopularOfferPrice = tvPopularOfferPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvPopularTeacherName = tvPopularTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemMyCourseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyCourseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params. Adding happens below, which
    // means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_item_my_course_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyCourseSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the lookup that failed: with iv_popular and rb_popular present but
    // tv_popular_course_name absent, id ends as R.id.tv_popular_course_name.
    missingId: {
      id = R.id.iv_popular;
      ImageView ivPopular = rootView.findViewById(id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_course_name;
      TextView tvPopularCourseName = rootView.findViewById(id);
      if (tvPopularCourseName == null) {
        break missingId;
      }

      id = R.id.tv_popular_offer_price;
      TextView tvPopularOfferPrice = rootView.findViewById(id);
      if (tvPopularOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_original_price;
      TextView tvPopularOriginalPrice = rootView.findViewById(id);
      if (tvPopularOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_popular_teacher_name;
      TextView tvPopularTeacherName = rootView.findViewById(id);
      if (tvPopularTeacherName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even though
      // every child was found.
      return new RowItemMyCourseSingleBinding((RelativeLayout) rootView, ivPopular, rbPopular,
          tvPopularCourseName, tvPopularOfferPrice, tvPopularOriginalPrice, tvPopularRating,
          tvPopularTeacherName);
    }
    // Converts the int id to its package:type/entry resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
