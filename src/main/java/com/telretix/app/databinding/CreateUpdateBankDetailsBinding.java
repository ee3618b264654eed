/*
 * Binds the create_update_bank_details form, a LinearLayout root with five EditText inputs, five
 * TextViews, five LinearLayout containers, two guidelines and cancel and done buttons, exposing
 * all 19 views as final fields. Callers inflate through either overload or hand an existing view
 * to bind. bind looks up the 19 IDs in field-name order and constructs the binding only if every
 * one resolves. A missing ID raises a NullPointerException with its resource name, so each of
 * these IDs must stay in the layout for binding to succeed.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * There are no setters: the fields are final and filled once by the private constructor.
 */
public final class CreateUpdateBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountNameContainer;

  @NonNull
  public final LinearLayout accountNumberContainer;

  @NonNull
  public final EditText accountNumberText;

  @NonNull
  public final TextView accountNumberTitle;

  /**
   * accountText and accountNumberText are both EditText, as are the other three inputs, so the
   * compiler cannot catch two of them being swapped in a constructor call.
   */
  @NonNull
  public final EditText accountText;

  @NonNull
  public final TextView accountTitle;

  /**
   * batchNameContainer is required by bind like the other containers, so dropping its ID from the
   * layout makes binding fail.
   */
  @NonNull
  public final LinearLayout batchNameContainer;

  @NonNull
  public final LinearLayout branchNameContainer;

  @NonNull
  public final EditText branchNameText;

  @NonNull
  public final TextView branchNameTitle;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout ifscContainer;

  @NonNull
  public final EditText ifscText;

  @NonNull
  public final TextView ifscTitle;

  /**
   * panCardText and panCardTitle have no container field, unlike the other four inputs.
   */
  @NonNull
  public final EditText panCardText;

  @NonNull
  public final TextView panCardTitle;

  /**
   * Arguments arrive in the same alphabetical field order that bind looks them up in; keep both
   * sequences aligned when adding a view.
   */
  private CreateUpdateBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountNameContainer, @NonNull LinearLayout accountNumberContainer,
      @NonNull EditText accountNumberText, @NonNull TextView accountNumberTitle,
      @NonNull EditText accountText, @NonNull TextView accountTitle,
      @NonNull LinearLayout batchNameContainer, @NonNull LinearLayout branchNameContainer,
      @NonNull EditText branchNameText, @NonNull TextView branchNameTitle, @NonNull Button cancel,
      @NonNull Button done, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout ifscContainer, @NonNull EditText ifscText,
      @NonNull TextView ifscTitle, @NonNull EditText panCardText,
      @NonNull TextView panCardTitle) {
    this.rootView = rootView;
    this.accountNameContainer = accountNameContainer;
    this.accountNumberContainer = accountNumberContainer;
    this.accountNumberText = accountNumberText;
    this.accountNumberTitle = accountNumberTitle;
    this.accountText = accountText;
    this.accountTitle = accountTitle;
    this.batchNameContainer = batchNameContainer;
    this.branchNameContainer = branchNameContainer;
    this.branchNameText = branchNameText;
    this.branchNameTitle = branchNameTitle;
    this.cancel = cancel;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ifscContainer = ifscContainer;
    this.ifscText = ifscText;
    this.ifscTitle = ifscTitle;
    this.panCardText = panCardText;
    this.panCardTitle = panCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root's layout_ width and height
    // are not applied as layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the form's own LinearLayout; attachToRoot true
    // would hand back parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.create_update_bank_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateUpdateBankDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The order runs alphabetically by field name; for example, if ifsc_text and cancel were
      // both gone, the message would name cancel, which is checked first.
      id = R.id.account_name_container;
      LinearLayout accountNameContainer = rootView.findViewById(id);
      if (accountNameContainer == null) {
        break missingId;
      }

      id = R.id.account_number_container;
      LinearLayout accountNumberContainer = rootView.findViewById(id);
      if (accountNumberContainer == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      EditText accountNumberText = rootView.findViewById(id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.account_number_title;
      TextView accountNumberTitle = rootView.findViewById(id);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.account_text;
      EditText accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.batch_name_container;
      LinearLayout batchNameContainer = rootView.findViewById(id);
      if (batchNameContainer == null) {
        break missingId;
      }

      id = R.id.branch_name_container;
      LinearLayout branchNameContainer = rootView.findViewById(id);
      if (branchNameContainer == null) {
        break missingId;
      }

      id = R.id.branch_name_text;
      EditText branchNameText = rootView.findViewById(id);
      if (branchNameText == null) {
        break missingId;
      }

      id = R.id.branch_name_title;
      TextView branchNameTitle = rootView.findViewById(id);
      if (branchNameTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // findViewById searches only this form's tree, so an ID constant that other layouts also use
      // still resolves to this layout's view.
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

      id = R.id.ifsc_container;
      LinearLayout ifscContainer = rootView.findViewById(id);
      if (ifscContainer == null) {
        break missingId;
      }

      id = R.id.ifsc_text;
      EditText ifscText = rootView.findViewById(id);
      if (ifscText == null) {
        break missingId;
      }

      id = R.id.ifsc_title;
      TextView ifscTitle = rootView.findViewById(id);
      if (ifscTitle == null) {
        break missingId;
      }

      id = R.id.pan_card_text;
      EditText panCardText = rootView.findViewById(id);
      if (panCardText == null) {
        break missingId;
      }

      id = R.id.pan_card_title;
      TextView panCardTitle = rootView.findViewById(id);
      if (panCardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, even
      // when all 19 children were found.
      return new CreateUpdateBankDetailsBinding((LinearLayout) rootView, accountNameContainer,
          accountNumberContainer, accountNumberText, accountNumberTitle, accountText, accountTitle,
          batchNameContainer, branchNameContainer, branchNameText, branchNameTitle, cancel, done,
          guideline2, guideline3, ifscContainer, ifscText, ifscTitle, panCardText, panCardTitle);
    }
    // Reached only through a break; id is the constant of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
