/*
 * Holds typed references to the views of the activity_register layout: a ConstraintLayout root
 * with five AppCompatEditText inputs and six TextViews. The inflate overloads create the view tree
 * and forward its root to bind. bind finds each of the eleven ids under that root in field order
 * and builds the binding through the private constructor. Any absent id aborts with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  /**
   * Typed as a TextView, so the view under btn_register must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnRegister;

  /**
   * The confirm and create password inputs are bound separately; nothing in this class compares
   * their contents.
   */
  @NonNull
  public final AppCompatEditText edtConfirmPasswordReg;

  @NonNull
  public final AppCompatEditText edtCreatePasswordReg;

  @NonNull
  public final AppCompatEditText edtEmailReg;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextView tvPersonalDetHead;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView and,
      @NonNull TextView btnRegister, @NonNull AppCompatEditText edtConfirmPasswordReg,
      @NonNull AppCompatEditText edtCreatePasswordReg, @NonNull AppCompatEditText edtEmailReg,
      @NonNull AppCompatEditText edtFullName, @NonNull AppCompatEditText edtMobile,
      @NonNull TextView logIn, @NonNull TextView tvPersonalDetHead,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.and = and;
    this.btnRegister = btnRegister;
    this.edtConfirmPasswordReg = edtConfirmPasswordReg;
    this.edtCreatePasswordReg = edtCreatePasswordReg;
    this.edtEmailReg = edtEmailReg;
    this.edtFullName = edtFullName;
    this.edtMobile = edtMobile;
    this.logIn = logIn;
    this.tvPersonalDetHead = tvPersonalDetHead;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind, typed as ConstraintLayout by its cast.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, because inflate would otherwise return the
    // parent and bind would search from it. Passing the parent still gives the root matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Every failed lookup breaks out of this block, carrying its id to the error path below; only
    // a complete set of views reaches the return inside.
    missingId: {
      // Checks stop at the first null, so if both and and tv_tnc are missing, the message names
      // only and.
      id = R.id.and;
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password_reg;
      AppCompatEditText edtConfirmPasswordReg = rootView.findViewById(id);
      if (edtConfirmPasswordReg == null) {
        break missingId;
      }

      id = R.id.edt_create_password_reg;
      AppCompatEditText edtCreatePasswordReg = rootView.findViewById(id);
      if (edtCreatePasswordReg == null) {
        break missingId;
      }

      id = R.id.edt_email_reg;
      AppCompatEditText edtEmailReg = rootView.findViewById(id);
      if (edtEmailReg == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      AppCompatEditText edtFullName = rootView.findViewById(id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = rootView.findViewById(id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.tv_personal_det_head;
      TextView tvPersonalDetHead = rootView.findViewById(id);
      if (tvPersonalDetHead == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = rootView.findViewById(id);
      if (tvTnc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, and, btnRegister,
          edtConfirmPasswordReg, edtCreatePasswordReg, edtEmailReg, edtFullName, edtMobile, logIn,
          tvPersonalDetHead, tvPrivacyPolicy, tvTnc);
    }
    // The full resource name, in package:type/entry form, makes the error show which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
