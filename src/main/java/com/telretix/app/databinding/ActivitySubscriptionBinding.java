/*
 * Binds the activity_subscription layout to typed fields: eleven child views plus a nested
 * ToolbarWithShareBinding for the included toolbar, all under a ConstraintLayout root. inflate
 * builds the view tree and hands it to bind. bind resolves each id in a fixed order and stops at
 * the first one that is absent. Only then does it run the private constructor, so every field of a
 * returned instance is non-null. getRoot returns the same ConstraintLayout that was passed to
 * bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView filterBtn;

  /**
   * Wraps the included toolbar layout rather than a single view, so the toolbar's own views are
   * reached through this nested binding.
   */
  @NonNull
  public final ToolbarWithShareBinding include15;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final ImageView subscriptionBtn;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final Spinner subscriptionSpinner;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView empty, @NonNull ImageView filterBtn,
      @NonNull ToolbarWithShareBinding include15, @NonNull LinearLayout linNoResult,
      @NonNull Spinner sectionSpinnerMock, @NonNull FrameLayout subContainer,
      @NonNull ImageView subscriptionBtn, @NonNull ConstraintLayout subscriptionContainer,
      @NonNull Spinner subscriptionSpinner, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.include15 = include15;
    this.linNoResult = linNoResult;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.subContainer = subContainer;
    this.subscriptionBtn = subscriptionBtn;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionSpinner = subscriptionSpinner;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is set, the root is added with addView
    // afterwards, so bind runs on the same root view in both cases.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The checks run in declaration order, so when several views are missing the exception names
      // the first one. For example, if both drop_down_btn and empty are absent, id still holds
      // drop_down_btn when the break happens.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.include15;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // below then checks the toolbar's own required views and can throw its own missing-view
      // error.
      View include15 = rootView.findViewById(id);
      if (include15 == null) {
        break missingId;
      }
      ToolbarWithShareBinding binding_include15 = ToolbarWithShareBinding.bind(include15);

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = rootView.findViewById(id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.sub_container;
      FrameLayout subContainer = rootView.findViewById(id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.subscription_btn;
      ImageView subscriptionBtn = rootView.findViewById(id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      ConstraintLayout subscriptionContainer = rootView.findViewById(id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionSpinner;
      Spinner subscriptionSpinner = rootView.findViewById(id);
      if (subscriptionSpinner == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, constraintLayout6,
          dropDownBtn, empty, filterBtn, binding_include15, linNoResult, sectionSpinnerMock,
          subContainer, subscriptionBtn, subscriptionContainer, subscriptionSpinner, viewActivity);
    }
    // id holds the last id assigned before the break, which is the missing one. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
