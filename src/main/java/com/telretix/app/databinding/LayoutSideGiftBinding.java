/*
 * Holds typed references to the views of the side gift layout, whose root is a LinearLayout. The
 * inflate overloads build that layout unattached, add it to a parent themselves when asked, and
 * pass the root to bind. bind looks up each child by id in a fixed order and builds the holder
 * through the private constructor. The first lookup that returns null stops binding with a
 * NullPointerException naming that id, so an instance exists only when every referenced view was
 * found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LayoutSideGiftBinding implements ViewBinding {
  /**
   * The exact view given to bind; getRoot returns it, and referralLayout refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final Button generatePromoCode;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final TextView referNow;

  @NonNull
  public final TextView referalText;

  /**
   * Never looked up by id: bind assigns the root view here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout referralLayout;

  @NonNull
  public final TextView textView12;

  private LayoutSideGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull Button generatePromoCode, @NonNull LinearLayout linearLayout17,
      @NonNull TextView promoCode, @NonNull LinearLayout promoContainer,
      @NonNull TextView referNow, @NonNull TextView referalText,
      @NonNull LinearLayout referralLayout, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.edit = edit;
    this.generatePromoCode = generatePromoCode;
    this.linearLayout17 = linearLayout17;
    this.promoCode = promoCode;
    this.promoContainer = promoContainer;
    this.referNow = referNow;
    this.referalText = referalText;
    this.referralLayout = referralLayout;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching is done
    // by addView below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_side_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideGiftBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; id is set before
    // each lookup, so it always names the view that was missing.
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.generate_promo_code;
      Button generatePromoCode = rootView.findViewById(id);
      if (generatePromoCode == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextView promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_container;
      LinearLayout promoContainer = rootView.findViewById(id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.referNow;
      TextView referNow = rootView.findViewById(id);
      if (referNow == null) {
        break missingId;
      }

      id = R.id.referal_text;
      TextView referalText = rootView.findViewById(id);
      if (referalText == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here, not
      // the missing-view error.
      LinearLayout referralLayout = (LinearLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      return new LayoutSideGiftBinding((LinearLayout) rootView, edit, generatePromoCode,
          linearLayout17, promoCode, promoContainer, referNow, referalText, referralLayout,
          textView12);
    }
    // getResourceName returns the "package:type/entry" form. For example, if edit,
    // generate_promo_code and linearLayout17 are found but promo_code is not, the message reads
    // "Missing required view with ID: <package>:id/promo_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
