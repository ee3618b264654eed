/*
 * Gives typed access to the seven child views of the row_item_feature_course layout, whose root is
 * a RelativeLayout. Callers either inflate the layout through one of the inflate methods or pass
 * an existing row to bind. Both routes finish in bind, which looks up iv_feature, rb_feature and
 * the five text views in a fixed order. The first lookup that returns null ends binding with a
 * NullPointerException naming that ID, so a binding is returned only when all seven are present.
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
 * Generated class from view row_item_feature_course.xml
 */
public final class RowItemFeatureCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final RatingBar rbFeature;

  @NonNull
  public final TextView tvFeatureCourseName;

  @NonNull
  public final TextView tvFeatureOfferPrice;

  @NonNull
  public final TextView tvFeatureOriginalPrice;

  @NonNull
  public final TextView tvFeatureRating;

  @NonNull
  public final TextView tvFeatureTeacherName;

  /**
   * Reached only from bind after every view has been found, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private RowItemFeatureCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeature,
      @NonNull RatingBar rbFeature, @NonNull TextView tvFeatureCourseName,
      @NonNull TextView tvFeatureOfferPrice, @NonNull TextView tvFeatureOriginalPrice,
      @NonNull TextView tvFeatureRating, @NonNull TextView tvFeatureTeacherName) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.rbFeature = rbFeature;
    this.tvFeatureCourseName = tvFeatureCourseName;
    this.tvFeatureOfferPrice = tvFeatureOfferPrice;
    this.tvFeatureOriginalPrice = tvFeatureOriginalPrice;
    this.tvFeatureRating = tvFeatureRating;
    this.tvFeatureTeacherName = tvFeatureTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the row detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout row itself; true would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.row_item_feature_course, parent, false);
    if (attachToParent) {
      // The manual add attaches the row just as inflating with attach set would. It runs only when
      // attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFeatureCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // A failed check breaks out of this block and skips the return, leaving id as the ID of the
    // missing view.
    missingId: {
      id = R.id.iv_feature;
      ImageView ivFeature = rootView.findViewById(id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.rb_feature;
      RatingBar rbFeature = rootView.findViewById(id);
      if (rbFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_course_name;
      TextView tvFeatureCourseName = rootView.findViewById(id);
      if (tvFeatureCourseName == null) {
        break missingId;
      }

      id = R.id.tv_feature_offer_price;
      TextView tvFeatureOfferPrice = rootView.findViewById(id);
      if (tvFeatureOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_feature_original_price;
      TextView tvFeatureOriginalPrice = rootView.findViewById(id);
      if (tvFeatureOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_feature_rating;
      TextView tvFeatureRating = rootView.findViewById(id);
      if (tvFeatureRating == null) {
        break missingId;
      }

      id = R.id.tv_feature_teacher_name;
      TextView tvFeatureTeacherName = rootView.findViewById(id);
      if (tvFeatureTeacherName == null) {
        break missingId;
      }

      // The root is cast last, so a row whose top view is not a RelativeLayout fails with
      // ClassCastException only after all lookups pass.
      return new RowItemFeatureCourseBinding((RelativeLayout) rootView, ivFeature, rbFeature,
          tvFeatureCourseName, tvFeatureOfferPrice, tvFeatureOriginalPrice, tvFeatureRating,
          tvFeatureTeacherName);
    }
    // Converts the failing ID to its resource name so the message says which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
