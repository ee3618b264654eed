/*
 * Gives typed access to the views of the promo_code_layout_2 tree, whose root is a
 * ConstraintLayout: two LinearLayouts, two image views, three text views and a plain View. Both
 * inflate overloads end in bind, which also accepts a root inflated elsewhere. bind resolves eight
 * ids in order and constructs the binding only if all are present. It throws a
 * NullPointerException with the first missing resource name, and a ClassCastException if the root
 * has another class.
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

public final class PromoCodeLayout2Binding implements ViewBinding {
  /**
   * Set from the cast root view in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableCardContainer;

  @NonNull
  public final ImageView availableClick;

  @NonNull
  public final TextView availableStatus;

  @NonNull
  public final LinearLayout availableStatusPrice;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View view5;

  private PromoCodeLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableCardContainer, @NonNull ImageView availableClick,
      @NonNull TextView availableStatus, @NonNull LinearLayout availableStatusPrice,
      @NonNull TextView currentPlan, @NonNull TextView offer, @NonNull ImageView tick,
      @NonNull View view5) {
    this.rootView = rootView;
    this.availableCardContainer = availableCardContainer;
    this.availableClick = availableClick;
    this.availableStatus = availableStatus;
    this.availableStatusPrice = availableStatusPrice;
    this.currentPlan = currentPlan;
    this.offer = offer;
    this.tick = tick;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container layout params are applied; the caller
    // must add getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case, then adds the root to parent only when asked. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.promo_code_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeLayout2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    // Each lookup overwrites id before searching, so after a break it identifies exactly the child
    // that was not found.
    missingId: {
      id = R.id.available_card_container;
      LinearLayout availableCardContainer = rootView.findViewById(id);
      if (availableCardContainer == null) {
        break missingId;
      }

      id = R.id.available_click;
      ImageView availableClick = rootView.findViewById(id);
      if (availableClick == null) {
        break missingId;
      }

      id = R.id.available_status;
      TextView availableStatus = rootView.findViewById(id);
      if (availableStatus == null) {
        break missingId;
      }

      id = R.id.available_status_price;
      LinearLayout availableStatusPrice = rootView.findViewById(id);
      if (availableStatusPrice == null) {
        break missingId;
      }

      // current_plan, tick and view5 are ids also used by other layouts shown here. findViewById
      // searches only rootView and its descendants, so these resolve to views of this tree.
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

      // Reached only when all eight lookups succeeded. The root must be a ConstraintLayout or a
      // subclass for the cast to pass.
      return new PromoCodeLayout2Binding((ConstraintLayout) rootView, availableCardContainer,
          availableClick, availableStatus, availableStatusPrice, currentPlan, offer, tick, view5);
    }
    // For example, if available_status is absent, the message names that id's full resource name,
    // not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
