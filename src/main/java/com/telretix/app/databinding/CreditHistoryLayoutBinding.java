/*
 * Holds typed references to the views of the credit history layout, whose root is a LinearLayout,
 * so callers can reach them without their own lookups. Both inflate overloads load the
 * credit_history_layout resource and end in bind. bind can also be called directly on a view tree
 * that already exists. It finds eleven child views by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id. The instance stores the
 * results in final fields and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance is returned.
 */
public final class CreditHistoryLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView creditCheck;

  @NonNull
  public final ConstraintLayout creditContainer;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView debitApply;

  @NonNull
  public final ImageView debitCheck;

  @NonNull
  public final ConstraintLayout debitContainer;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewActivity;

  private CreditHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView creditCheck,
      @NonNull ConstraintLayout creditContainer, @NonNull TextView creditText,
      @NonNull TextView debitApply, @NonNull ImageView debitCheck,
      @NonNull ConstraintLayout debitContainer, @NonNull TextView empty,
      @NonNull LinearLayout linNoResult, @NonNull RecyclerView recyclerView,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.creditCheck = creditCheck;
    this.creditContainer = creditContainer;
    this.creditText = creditText;
    this.debitApply = debitApply;
    this.debitCheck = debitCheck;
    this.debitContainer = debitContainer;
    this.empty = empty;
    this.linNoResult = linNoResult;
    this.recyclerView = recyclerView;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build fitting layout params for
    // the root; the false flag leaves attaching to the step below.
    View root = inflater.inflate(R.layout.credit_history_layout, parent, false);
    // Setting attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception code with id still holding the id that was not found. When several views are
    // absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.credit_check;
      ImageView creditCheck = (ImageView) rootView.findViewById(id);
      if (creditCheck == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      ConstraintLayout creditContainer = (ConstraintLayout) rootView.findViewById(id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.credit_text;
      TextView creditText = (TextView) rootView.findViewById(id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.debit_apply;
      TextView debitApply = (TextView) rootView.findViewById(id);
      if (debitApply == null) {
        break missingId;
      }

      id = R.id.debit_check;
      ImageView debitCheck = (ImageView) rootView.findViewById(id);
      if (debitCheck == null) {
        break missingId;
      }

      id = R.id.debitContainer;
      ConstraintLayout debitContainer = (ConstraintLayout) rootView.findViewById(id);
      if (debitContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = (TextView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = (LinearLayout) rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = (TextView) rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root is cast to LinearLayout
      // last, so a tree with another root type fails here with ClassCastException.
      return new CreditHistoryLayoutBinding((LinearLayout) rootView, constraintLayout6, creditCheck,
          creditContainer, creditText, debitApply, debitCheck, debitContainer, empty, linNoResult,
          recyclerView, viewActivity);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a tree without
    // credit_check gives a message ending in id/credit_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
