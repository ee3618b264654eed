/*
 * Wraps the row_item_coupon layout in a holder with typed fields for its card and three text
 * views. Both inflate overloads end in bind, which checks tv_apply, tv_coupon_des and
 * tv_coupon_name in that order. It throws a NullPointerException naming the first one missing, so
 * only a fully found set reaches the private constructor.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * Generated class from view row_item_coupon.xml
 */
public final class RowItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * androidx.cardview.widget.CardView from row_item_coupon.xml
   */
  @NonNull
  public final CardView cardRow;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponName;

  /**
   * bind passes the same object for both CardView arguments, so cardRow and getRoot refer to one
   * view.
   */
  private RowItemCouponBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull TextView tvApply, @NonNull TextView tvCouponDes, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.tvApply = tvApply;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, which bind needs to cast;
    // attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The card is the layout's root, so it is taken by cast rather than looked up. A root that
      // is not a CardView fails here with ClassCastException before any ID is checked.
      CardView cardRow = (CardView) rootView;

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = rootView.findViewById(id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new RowItemCouponBinding((CardView) rootView, cardRow, tvApply, tvCouponDes,
          tvCouponName);
    }
    // Resolves the failing numeric ID to its resource name so the exception message says which
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
