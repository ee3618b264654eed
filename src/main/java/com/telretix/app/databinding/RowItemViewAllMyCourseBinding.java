/*
 * Binds the views of the row_item_view_all_my_course layout to typed fields, so callers need no
 * lookups of their own. Either inflate overload creates the layout and passes its root to bind,
 * which finds each child by id in a fixed order and builds the instance. bind is public, so it can
 * also be called on a view that is already inflated. The root must be a CardView, and it also
 * serves as cardRow. An absent child stops bind with a NullPointerException naming the first
 * missing id, so a binding only ever exists with every field filled.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemViewAllMyCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final ProgressBar refund;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvMyCourseEnroll;

  @NonNull
  public final TextView tvMyCourseValid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RowItemViewAllMyCourseBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivMyCourse, @NonNull ProgressBar refund, @NonNull TextView tvCoursesName,
      @NonNull TextView tvMyCourseEnroll, @NonNull TextView tvMyCourseValid,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivMyCourse = ivMyCourse;
    this.refund = refund;
    this.tvCoursesName = tvCoursesName;
    this.tvMyCourseEnroll = tvMyCourseEnroll;
    this.tvMyCourseValid = tvMyCourseValid;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams for the root, while false holds
    // back the add until inflation is done. parent must be non-null whenever attachToParent is
    // true, or the addView call fails.
    View root = inflater.inflate(R.layout.row_item_view_all_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemViewAllMyCourseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is taken as cardRow, with no id lookup. A root that is not a CardView
      // throws ClassCastException here, before any child is checked.
      CardView cardRow = (CardView) rootView;

      id = R.id.iv_my_course;
      ImageView ivMyCourse = rootView.findViewById(id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.refund;
      ProgressBar refund = rootView.findViewById(id);
      if (refund == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      TextView tvTransId = rootView.findViewById(id);
      if (tvTransId == null) {
        break missingId;
      }

      return new RowItemViewAllMyCourseBinding((CardView) rootView, cardRow, ivMyCourse, refund,
          tvCoursesName, tvMyCourseEnroll, tvMyCourseValid, tvPrice, tvStatus, tvTransId);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if tv_price is absent, the five lookups before it succeeded and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
