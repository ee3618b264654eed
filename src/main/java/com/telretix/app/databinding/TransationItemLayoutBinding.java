/*
 * Offers typed fields for the transation_item_layout view: a RelativeLayout root holding the
 * iv_my_course image, the refund button and the tv_courses_name, tv_price, tv_status and
 * tv_trans_id texts. Both inflate overloads end in bind, which yields an instance only when all
 * six views are found under the root. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TransationItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Its type is RelativeLayout, so bind requires the root view to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final Button refund;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  private TransationItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyCourse, @NonNull Button refund, @NonNull TextView tvCoursesName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.ivMyCourse = ivMyCourse;
    this.refund = refund;
    this.tvCoursesName = tvCoursesName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so parent layout params apply.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Six lookups run in a fixed order and the first null breaks out. For a root missing both
    // tv_price and tv_status, the message names tv_price.
    missingId: {
      id = R.id.iv_my_course;
      ImageView ivMyCourse = rootView.findViewById(id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.refund;
      Button refund = rootView.findViewById(id);
      if (refund == null) {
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

      // The cast to RelativeLayout comes last, after all lookups succeed. So a wrong root type
      // shows up as a ClassCastException only when no id is missing.
      return new TransationItemLayoutBinding((RelativeLayout) rootView, ivMyCourse, refund,
          tvCoursesName, tvPrice, tvStatus, tvTransId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
