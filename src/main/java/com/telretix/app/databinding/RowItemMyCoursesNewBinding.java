/*
 * Binds one row_item_my_courses_new view tree: a ConstraintLayout root and twelve children. Most
 * are TextViews, plus an ImageView, a project AspectRatioImageView, a ProgressBar and a RatingBar.
 * inflate creates the tree and passes it to bind, which resolves the twelve ids in a fixed order.
 * bind returns a binding only when every id is found, and otherwise throws with the name of the
 * first missing id. The object keeps only these view references.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemMyCoursesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Declared with the project's own AspectRatioImageView type. The view under iv_my_course must be
   * that class or a subclass, since the generic result of findViewById is cast on assignment in
   * bind.
   */
  @NonNull
  public final AspectRatioImageView ivMyCourse;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final RatingBar rbPopular;

  /**
   * Typed as TextView, so callers reach it only through TextView and View methods.
   */
  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvMyCourseEnroll;

  @NonNull
  public final TextView tvMyCourseValid;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTransId;

  /**
   * Private and unchecked; bind is its only caller and passes views it has already null-checked.
   */
  private RowItemMyCoursesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenu, @NonNull AspectRatioImageView ivMyCourse,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercentage,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView tvCoursesName,
      @NonNull TextView tvMyCourseEnroll, @NonNull TextView tvMyCourseValid,
      @NonNull TextView tvPopularRating, @NonNull TextView tvPrice, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.ivMyCourse = ivMyCourse;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.tvCoursesName = tvCoursesName;
    this.tvMyCourseEnroll = tvMyCourseEnroll;
    this.tvMyCourseValid = tvMyCourseValid;
    this.tvPopularRating = tvPopularRating;
    this.tvPrice = tvPrice;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemMyCoursesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyCoursesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout params; the add below runs on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_item_my_courses_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyCoursesNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go in declaration order, and the first null breaks out with id still naming it.
    // For example, a missing progress_bar after img_menu and iv_my_course resolve leaves id as
    // R.id.progress_bar.
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_my_course;
      AspectRatioImageView ivMyCourse = rootView.findViewById(id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = rootView.findViewById(id);
      if (progressPercentage == null) {
        break missingId;
      }

      // Ids such as rb_popular and tv_popular_rating are also used by the
      // row_item_my_course_single binding. The search is confined to rootView and its descendants,
      // so it only finds a view in this row.
      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_courses_name;
      TextView tvCoursesName = rootView.findViewById(id);
      if (tvCoursesName == null) {
        break missingId;
      }

      id = R.id.tv_my_course_enroll;
      TextView tvMyCourseEnroll = rootView.findViewById(id);
      if (tvMyCourseEnroll == null) {
        break missingId;
      }

      id = R.id.tv_my_course_valid;
      TextView tvMyCourseValid = rootView.findViewById(id);
      if (tvMyCourseValid == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      TextView tvTransId = rootView.findViewById(id);
      if (tvTransId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new RowItemMyCoursesNewBinding((ConstraintLayout) rootView, imgMenu, ivMyCourse,
          progressBar, progressPercentage, rbPopular, shareButton, tvCoursesName, tvMyCourseEnroll,
          tvMyCourseValid, tvPopularRating, tvPrice, tvTransId);
    }
    // getResourceName gives the package:type/entry form, so the message names the id as written in
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
