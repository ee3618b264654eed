/*
 * Wraps the transation_item_layout_new view: a ConstraintLayout root with the date text, the
 * status_image image and the tv_courses_name, tv_price, tv_status and tv_trans_id texts. It shares
 * those four text ids with TransationItemLayoutBinding but has date and status_image where that
 * class has iv_my_course and refund, so the two bindings are not interchangeable. bind checks all
 * six ids before building the object.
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

public final class TransationItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  private TransationItemLayoutNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView statusImage, @NonNull TextView tvCoursesName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.date = date;
    this.statusImage = statusImage;
    this.tvCoursesName = tvCoursesName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent layout params are applied, and the caller must add the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the root is added exactly
    // once. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.transation_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationItemLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing child breaks out of this block. Because id is updated before every lookup, the
    // exception names the view that failed; for example, tv_status when the first four views are
    // present.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tv_courses_name;
      TextView tvCoursesName = rootView.findViewById(id);
      if (tvCoursesName == null) {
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

      // Only a ConstraintLayout root passes this cast.
      return new TransationItemLayoutNewBinding((ConstraintLayout) rootView, date, statusImage,
          tvCoursesName, tvPrice, tvStatus, tvTransId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
