/*
 * Wraps one inflated lo_proceed_chk_out layout and exposes its root and nineteen child views as
 * non-null typed fields. Both inflate methods end in bind, and bind can also be given a view
 * inflated elsewhere. bind looks the children up by ID in a fixed order. It either builds the
 * object in one step or throws naming the first ID it could not find, so a constructed instance
 * never holds a missing view.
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

public final class LoProceedChkOutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ConstraintLayout; a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field, this is final and set once by the constructor, so it keeps pointing at
   * the view found at bind time.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView btnChkOut;

  @NonNull
  public final TextView discount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView note;

  @NonNull
  public final ConstraintLayout rlTitlebar;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtChkOutDtls;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LoProceedChkOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView btnChkOut, @NonNull TextView discount, @NonNull View divider,
      @NonNull ImageView imgCancel, @NonNull ImageView imgInfo, @NonNull TextView note,
      @NonNull ConstraintLayout rlTitlebar, @NonNull TextView tax, @NonNull TextView total,
      @NonNull TextView tvAmount, @NonNull TextView tvCaption, @NonNull TextView tvDiscount,
      @NonNull TextView tvTax, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView txtChkOutDtls, @NonNull TextView txtInfo, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnChkOut = btnChkOut;
    this.discount = discount;
    this.divider = divider;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.note = note;
    this.rlTitlebar = rlTitlebar;
    this.tax = tax;
    this.total = total;
    this.tvAmount = tvAmount;
    this.tvCaption = tvCaption;
    this.tvDiscount = tvDiscount;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.txtChkOutDtls = txtChkOutDtls;
    this.txtInfo = txtInfo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoProceedChkOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is then added
   * through parent.addView.
   */
  @NonNull
  public static LoProceedChkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which then returns the layout root itself with layout
    // parameters generated from the parent. Passing true would return the parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.lo_proceed_chk_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants; if an ID appears more than once, the
   * first match in tree order is the one bound.
   */
  @NonNull
  public static LoProceedChkOutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means that when a lookup returns null, id already names the
      // view to report. If both tax and total were absent, the break happens at tax and total is
      // never looked up.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_chk_out;
      TextView btnChkOut = rootView.findViewById(id);
      if (btnChkOut == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      ConstraintLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_chk_out_dtls;
      TextView txtChkOutDtls = rootView.findViewById(id);
      if (txtChkOutDtls == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast of rootView is the last step
      // that can fail.
      return new LoProceedChkOutBinding((ConstraintLayout) rootView, amount, btnChkOut, discount,
          divider, imgCancel, imgInfo, note, rlTitlebar, tax, total, tvAmount, tvCaption,
          tvDiscount, tvTax, tvTitle, tvTotal, txtChkOutDtls, txtInfo, txtMessage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here, at bind time, rather than when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
