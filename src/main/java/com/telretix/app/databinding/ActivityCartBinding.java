/*
 * Gives typed access to the views of the activity_cart layout, so callers use fields instead of
 * their own findViewById calls. Both inflate overloads build the layout tree and pass its root to
 * bind. bind looks up each id in a fixed order and either returns a binding with every field set
 * or throws, naming the first id it could not find. Three fields hold nested bindings for included
 * layouts, each built by handing the include's root to that layout's own bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * The outermost view, which getRoot returns; bind fills it by casting the view it received, so
   * that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyCoupon;

  /**
   * A nested binding, not a view: bind found the include root under avaliable_layout and passed it
   * to PromoCodeLayout2Binding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final PromoCodeLayout2Binding avaliableLayout;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final NestedScrollView llNs;

  /**
   * Nested binding built the same way from the view under promo_layout.
   */
  @NonNull
  public final PromoCodeApplyLayoutBinding promoLayout;

  /**
   * Nested binding built from the view under receive_layout.
   */
  @NonNull
  public final PromocodeLayoutBinding receiveLayout;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBagValue;

  @NonNull
  public final TextView tvCartNoData;

  @NonNull
  public final TextView tvCartResult;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponRemove;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyCoupon, @NonNull PromoCodeLayout2Binding avaliableLayout,
      @NonNull CardView cardRow, @NonNull TextView coupon, @NonNull LinearLayout llCoupon,
      @NonNull NestedScrollView llNs, @NonNull PromoCodeApplyLayoutBinding promoLayout,
      @NonNull PromocodeLayoutBinding receiveLayout, @NonNull RecyclerView recyclerViewCart,
      @NonNull TextView tvBag, @NonNull TextView tvBagValue, @NonNull TextView tvCartNoData,
      @NonNull TextView tvCartResult, @NonNull TextView tvCheckout, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponRemove,
      @NonNull TextView tvCouponValue, @NonNull TextView tvName, @NonNull TextView tvTax,
      @NonNull TextView tvTaxValue, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue,
      @NonNull View view) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.avaliableLayout = avaliableLayout;
    this.cardRow = cardRow;
    this.coupon = coupon;
    this.llCoupon = llCoupon;
    this.llNs = llNs;
    this.promoLayout = promoLayout;
    this.receiveLayout = receiveLayout;
    this.recyclerViewCart = recyclerViewCart;
    this.tvBag = tvBag;
    this.tvBagValue = tvBagValue;
    this.tvCartNoData = tvCartNoData;
    this.tvCartResult = tvCartResult;
    this.tvCheckout = tvCheckout;
    this.tvCoupon = tvCoupon;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponRemove = tvCouponRemove;
    this.tvCouponValue = tvCouponValue;
    this.tvName = tvName;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when attaching, inflate would return the parent
    // rather than the inflated root; parent still supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so this works on any view inflated
   * from activity_cart.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break,
    // which means a lookup failed.
    missingId: {
      // Because id is set before each lookup, a break reports the exact failure: if tv_bag is
      // absent, every check through recycler_view_cart passes, id becomes R.id.tv_bag, and the
      // message names tv_bag.
      id = R.id.apply_coupon;
      LinearLayout applyCoupon = rootView.findViewById(R.id.apply_coupon);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.avaliable_layout;
      View avaliableLayout = rootView.findViewById(R.id.avaliable_layout);
      if (avaliableLayout == null) {
        break missingId;
      }
      // The nested bind checks the included views itself and can throw its own missing-view error
      // before any later cart id is checked.
      PromoCodeLayout2Binding binding_avaliableLayout = PromoCodeLayout2Binding.bind(avaliableLayout);

      id = R.id.card_row;
      CardView cardRow = rootView.findViewById(R.id.card_row);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = rootView.findViewById(R.id.coupon);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_ns;
      NestedScrollView llNs = rootView.findViewById(R.id.ll_ns);
      if (llNs == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      View promoLayout = rootView.findViewById(R.id.promo_layout);
      if (promoLayout == null) {
        break missingId;
      }
      PromoCodeApplyLayoutBinding binding_promoLayout = PromoCodeApplyLayoutBinding.bind(promoLayout);

      id = R.id.receive_layout;
      View receiveLayout = rootView.findViewById(R.id.receive_layout);
      if (receiveLayout == null) {
        break missingId;
      }
      PromocodeLayoutBinding binding_receiveLayout = PromocodeLayoutBinding.bind(receiveLayout);

      id = R.id.recycler_view_cart;
      RecyclerView recyclerViewCart = rootView.findViewById(R.id.recycler_view_cart);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = rootView.findViewById(R.id.tv_bag);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_bag_value;
      TextView tvBagValue = rootView.findViewById(R.id.tv_bag_value);
      if (tvBagValue == null) {
        break missingId;
      }

      id = R.id.tv_cart_no_data;
      TextView tvCartNoData = rootView.findViewById(R.id.tv_cart_no_data);
      if (tvCartNoData == null) {
        break missingId;
      }

      id = R.id.tv_cart_result;
      TextView tvCartResult = rootView.findViewById(R.id.tv_cart_result);
      if (tvCartResult == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = rootView.findViewById(R.id.tv_checkout);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = rootView.findViewById(R.id.tv_coupon_discount);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remove;
      TextView tvCouponRemove = rootView.findViewById(R.id.tv_coupon_remove);
      if (tvCouponRemove == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = rootView.findViewById(R.id.tv_coupon_value);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(R.id.tv_tax);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      TextView tvTaxValue = rootView.findViewById(R.id.tv_tax_value);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = rootView.findViewById(R.id.tv_total_value);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of another type fails with
      // ClassCastException only once all ids were found.
      return new ActivityCartBinding((RelativeLayout) rootView, applyCoupon,
          binding_avaliableLayout, cardRow, coupon, llCoupon, llNs, binding_promoLayout,
          binding_receiveLayout, recyclerViewCart, tvBag, tvBagValue, tvCartNoData, tvCartResult,
          tvCheckout, tvCoupon, tvCouponDiscount, tvCouponRemove, tvCouponValue, tvName, tvTax,
          tvTaxValue, tvTotal, tvTotalValue, view);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/tv_bag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
