/*
 * Collects the views of the transatition_detail_dialog layout into one object of non-null fields,
 * so callers do not repeat ID lookups. Both inflate overloads finish in bind. bind resolves
 * thirteen children in a fixed order and stops at the first one absent; only after all are found
 * does it call the private constructor. Every field is final and set once, and getRoot returns the
 * LinearLayout that was bound.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TransatitionDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches the Courses ID it is bound from; tvCourses is a different
   * view, bound from tv_courses.
   */
  @NonNull
  public final TextView Courses;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Button done;

  /**
   * The guideline views are required like the rest, so removing either one from the layout makes
   * bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TransatitionDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView Courses,
      @NonNull TextView amount, @NonNull TextView discount, @NonNull Button done,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView tax,
      @NonNull TextView total, @NonNull TextView tvAmount, @NonNull TextView tvCourses,
      @NonNull TextView tvDiscount, @NonNull TextView tvTax, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.Courses = Courses;
    this.amount = amount;
    this.discount = discount;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tax = tax;
    this.total = total;
    this.tvAmount = tvAmount;
    this.tvCourses = tvCourses;
    this.tvDiscount = tvDiscount;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransatitionDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransatitionDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag with a real parent still gives the root correct layout params. The
    // explicit addView below then attaches it, which fails if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.transatition_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransatitionDetailDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both amount and
      // tax were missing, amount is checked first, so the exception names amount.
      id = R.id.Courses;
      TextView Courses = rootView.findViewById(id);
      if (Courses == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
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

      id = R.id.tv_courses;
      TextView tvCourses = rootView.findViewById(id);
      if (tvCourses == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs the bound top view to be a LinearLayout; passing any other view type to
      // bind throws ClassCastException here.
      return new TransatitionDetailDialogBinding((LinearLayout) rootView, Courses, amount, discount,
          done, guideline2, guideline3, tax, total, tvAmount, tvCourses, tvDiscount, tvTax,
          tvTotal);
    }
    // getResourceName turns the int ID saved before the failed lookup back into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
