/*
 * Gives typed access to the views of the activity_coupons layout. The inflate overloads build the
 * tree and pass its root to bind, which looks up each id in order and either returns a binding
 * with every field set or throws, naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtCoupon;

  @NonNull
  public final NestedScrollView llNs;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponError;

  @NonNull
  public final View view;

  private ActivityCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtCoupon, @NonNull NestedScrollView llNs,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvApply, @NonNull TextView tvCouponError,
      @NonNull View view) {
    this.rootView = rootView;
    this.edtCoupon = edtCoupon;
    this.llNs = llNs;
    this.rvCoupon = rvCoupon;
    this.tvApply = tvApply;
    this.tvCouponError = tvCouponError;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned; parent only supplies
    // layout params, and a non-null parent is needed when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Reaching the lines after this block is possible only through a break, since the block ends
    // in a return; id then holds the id of the lookup that failed, for example R.id.tv_apply if
    // tv_apply is absent.
    missingId: {
      id = R.id.edt_coupon;
      AppCompatEditText edtCoupon = rootView.findViewById(R.id.edt_coupon);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.ll_ns;
      NestedScrollView llNs = rootView.findViewById(R.id.ll_ns);
      if (llNs == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(R.id.rv_coupon);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_error;
      TextView tvCouponError = rootView.findViewById(R.id.tv_coupon_error);
      if (tvCouponError == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityCouponsBinding((RelativeLayout) rootView, edtCoupon, llNs, rvCoupon,
          tvApply, tvCouponError, view);
    }
    // The int id is converted to its package:type/entry name, so the message names the missing
    // view, for example ending in id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
