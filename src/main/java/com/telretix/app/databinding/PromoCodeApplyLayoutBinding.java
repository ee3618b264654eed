/*
 * Gives typed access to the views of the promo_code_apply_layout tree: an AppCompatEditText, text
 * views, image views, two LinearLayouts and a plain View. Callers get an instance either from an
 * inflate overload, which inflates the layout and delegates to bind, or by passing an already
 * inflated root to bind. bind resolves ten child ids in a fixed order. It builds the binding only
 * when every one is present; otherwise it throws a NullPointerException naming the first absent
 * id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class PromoCodeApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView currentPlan;

  /**
   * The view at this id must be an AppCompatEditText or a subclass. A plain EditText there makes
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etPromoCode;

  @NonNull
  public final LinearLayout etPromoCodePrice;

  @NonNull
  public final ImageView promoCodeCheck;

  @NonNull
  public final TextView promoCodeStatus;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View view5;

  private PromoCodeApplyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull LinearLayout cardContainer, @NonNull TextView currentPlan,
      @NonNull AppCompatEditText etPromoCode, @NonNull LinearLayout etPromoCodePrice,
      @NonNull ImageView promoCodeCheck, @NonNull TextView promoCodeStatus, @NonNull TextView remove,
      @NonNull ImageView tick, @NonNull View view5) {
    this.rootView = rootView;
    this.apply = apply;
    this.cardContainer = cardContainer;
    this.currentPlan = currentPlan;
    this.etPromoCode = etPromoCode;
    this.etPromoCodePrice = etPromoCodePrice;
    this.promoCodeCheck = promoCodeCheck;
    this.promoCodeStatus = promoCodeStatus;
    this.remove = remove;
    this.tick = tick;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When asked, the root is added to parent afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.promo_code_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeApplyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    // Lookups run in field order. With several ids absent, the earliest one is reported; for
    // example, apply is reported before tick.
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.current_plan;
      TextView currentPlan = rootView.findViewById(id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      AppCompatEditText etPromoCode = rootView.findViewById(id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.et_promo_code_price;
      LinearLayout etPromoCodePrice = rootView.findViewById(id);
      if (etPromoCodePrice == null) {
        break missingId;
      }

      id = R.id.promo_code_check;
      ImageView promoCodeCheck = rootView.findViewById(id);
      if (promoCodeCheck == null) {
        break missingId;
      }

      id = R.id.promo_code_status;
      TextView promoCodeStatus = rootView.findViewById(id);
      if (promoCodeStatus == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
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

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // the root is some other layout class.
      return new PromoCodeApplyLayoutBinding((ConstraintLayout) rootView, apply, cardContainer,
          currentPlan, etPromoCode, etPromoCodePrice, promoCodeCheck, promoCodeStatus, remove, tick,
          view5);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
