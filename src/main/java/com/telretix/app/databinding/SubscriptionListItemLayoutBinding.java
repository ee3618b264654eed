/*
 * Holds direct references to the views of one subscription list item so callers can set text and
 * images without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing hierarchy straight to bind. bind
 * searches for thirteen required ids in a fixed order. It either returns a binding holding all of
 * them plus the root, or throws naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding never changes which views it refers to.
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

public final class SubscriptionListItemLayoutBinding implements ViewBinding {
  /**
   * Root of the item layout, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actualPrice;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView click;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout monthPrice;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView perMonthPrice;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so that instances are only built by bind, after every lookup has returned a non-null
   * view.
   */
  private SubscriptionListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actualPrice, @NonNull LinearLayout cardContainer,
      @NonNull ImageView click, @NonNull TextView currentPlan, @NonNull TextView month,
      @NonNull LinearLayout monthPrice, @NonNull TextView offer, @NonNull TextView originalPrice,
      @NonNull TextView perMonthPrice, @NonNull TextView textView24, @NonNull ImageView tick,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.cardContainer = cardContainer;
    this.click = click;
    this.currentPlan = currentPlan;
    this.month = month;
    this.monthPrice = monthPrice;
    this.offer = offer;
    this.originalPrice = originalPrice;
    this.perMonthPrice = perMonthPrice;
    this.textView24 = textView24;
    this.tick = tick;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static SubscriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and passes false so
    // the call returns the item's own root rather than parent; attaching, if asked for, is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in this order, so a layout missing both tick and view5 reports tick: ten lookups
    // succeed, id holds R.id.tick when the break runs, and the code after the block builds the
    // message from that id.
    missingId: {
      id = R.id.actual_price;
      LinearLayout actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.current_plan;
      TextView currentPlan = rootView.findViewById(id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_price;
      LinearLayout monthPrice = rootView.findViewById(id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.per_month_price;
      TextView perMonthPrice = rootView.findViewById(id);
      if (perMonthPrice == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast to ConstraintLayout throws
      // ClassCastException if the passed root has another type.
      return new SubscriptionListItemLayoutBinding((ConstraintLayout) rootView, actualPrice,
          cardContainer, click, currentPlan, month, monthPrice, offer, originalPrice, perMonthPrice,
          textView24, tick, view4, view5);
    }
    // Turns the numeric id into its resource name so the message shows a readable id, such as
    // "com.telretix.app:id/tick".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the failure names the missing view
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
