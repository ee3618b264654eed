/*
 * Gives typed access to the views of the promocode_layout tree under a ConstraintLayout root:
 * three text views, two LinearLayouts, two image views and a plain View. Its field types mirror
 * PromoCodeLayout2Binding, with receiver ids in place of available ones. Both inflate overloads
 * delegate to bind. bind resolves eight ids in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * resource.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class PromocodeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the cast in bind, so it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView offer;

  @NonNull
  public final LinearLayout receiverCardContainer;

  @NonNull
  public final ImageView receiverClick;

  @NonNull
  public final TextView receiverStatus;

  @NonNull
  public final LinearLayout receiverStatusPrice;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View view5;

  private PromocodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPlan, @NonNull TextView offer,
      @NonNull LinearLayout receiverCardContainer, @NonNull ImageView receiverClick,
      @NonNull TextView receiverStatus, @NonNull LinearLayout receiverStatusPrice,
      @NonNull ImageView tick, @NonNull View view5) {
    this.rootView = rootView;
    this.currentPlan = currentPlan;
    this.offer = offer;
    this.receiverCardContainer = receiverCardContainer;
    this.receiverClick = receiverClick;
    this.receiverStatus = receiverStatus;
    this.receiverStatusPrice = receiverStatusPrice;
    this.tick = tick;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs afterwards only when requested, and it throws if
    // parent is null at that point.
    View root = inflater.inflate(R.layout.promocode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    // Lookups run current_plan first and view5 last. If several views are absent, the earliest in
    // this order is the one reported.
    missingId: {
      id = R.id.current_plan;
      TextView currentPlan = rootView.findViewById(id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.receiver_card_container;
      LinearLayout receiverCardContainer = rootView.findViewById(id);
      if (receiverCardContainer == null) {
        break missingId;
      }

      id = R.id.receiver_click;
      ImageView receiverClick = rootView.findViewById(id);
      if (receiverClick == null) {
        break missingId;
      }

      id = R.id.receiver_status;
      TextView receiverStatus = rootView.findViewById(id);
      if (receiverStatus == null) {
        break missingId;
      }

      id = R.id.receiver_status_price;
      LinearLayout receiverStatusPrice = rootView.findViewById(id);
      if (receiverStatusPrice == null) {
        break missingId;
      }

      // tick and view5 ids also appear in other layouts shown here. findViewById searches only
      // this root and its descendants, so the views bound here belong to this tree.
      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. A root of another class fails this
      // cast with ClassCastException.
      return new PromocodeLayoutBinding((ConstraintLayout) rootView, currentPlan, offer,
          receiverCardContainer, receiverClick, receiverStatus, receiverStatusPrice, tick, view5);
    }
    // For example, if receiver_status is missing, id still holds R.id.receiver_status, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
