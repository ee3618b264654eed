/*
 * Binds the activity_otp_login layout, whose ConstraintLayout root holds a phone and OTP entry
 * area, sign-up fields, text links and a timer label. inflate creates the tree and passes it to
 * bind. bind resolves twenty-one children one at a time, each in its declared order, and hands
 * them to the constructor only when all are present. Lookups sit in a labeled block, and the first
 * null breaks out with its id still set. That id is converted to a resource name for a
 * NullPointerException, so one failing call names one missing view.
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

// Generated class from XML layout file
// R.layout.activity_otp_login
public final class ActivityOtpLoginBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is distinct from the nested ConstraintLayouts
   * phoneNumberContainer and phoneOtpContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnSend;

  /**
   * edtEmailReg, edtFullName, otpField and phoneNumberField are AppCompatEditText; a plain
   * EditText under these ids would throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText edtEmailReg;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final TextView emailLogin;

  /**
   * A LinearLayout found by id linearLayout9, separate from signUpContainer.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatEditText otpField;

  @NonNull
  public final TextView otptitle;

  /**
   * A nested ConstraintLayout found by id, not the root; its children are still found from
   * rootView, since findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final AppCompatEditText phoneNumberField;

  @NonNull
  public final ConstraintLayout phoneOtpContainer;

  @NonNull
  public final LinearLayout signUpContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPersonalDetHead;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  /**
   * Twenty-two parameters in field order; bind must pass them in the same order, and adjacent
   * TextView arguments can be swapped without a compile error.
   */
  private ActivityOtpLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView and,
      @NonNull TextView btnResend, @NonNull TextView btnSend,
      @NonNull AppCompatEditText edtEmailReg, @NonNull AppCompatEditText edtFullName,
      @NonNull TextView emailLogin, @NonNull LinearLayout linearLayout9, @NonNull TextView logIn,
      @NonNull ImageView logo, @NonNull AppCompatEditText otpField, @NonNull TextView otptitle,
      @NonNull ConstraintLayout phoneNumberContainer, @NonNull AppCompatEditText phoneNumberField,
      @NonNull ConstraintLayout phoneOtpContainer, @NonNull LinearLayout signUpContainer,
      @NonNull TextView textView6, @NonNull TextView timer, @NonNull TextView tvHeader,
      @NonNull TextView tvPersonalDetHead, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.and = and;
    this.btnResend = btnResend;
    this.btnSend = btnSend;
    this.edtEmailReg = edtEmailReg;
    this.edtFullName = edtFullName;
    this.emailLogin = emailLogin;
    this.linearLayout9 = linearLayout9;
    this.logIn = logIn;
    this.logo = logo;
    this.otpField = otpField;
    this.otptitle = otptitle;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberField = phoneNumberField;
    this.phoneOtpContainer = phoneOtpContainer;
    this.signUpContainer = signUpContainer;
    this.textView6 = textView6;
    this.timer = timer;
    this.tvHeader = tvHeader;
    this.tvPersonalDetHead = tvPersonalDetHead;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true then adds the root, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before its lookup, so on break id names exactly the view that was null.
    missingId: {
      // First of twenty-one lookups; if this and later views are all missing, R.id.and is the one
      // reported.
      id = R.id.and;
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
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

      id = R.id.emailLogin;
      TextView emailLogin = rootView.findViewById(id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = rootView.findViewById(id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.logo;
      // findViewById returns the first matching view in a depth-first search, so if this id
      // appears more than once in the tree only that first one is bound.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otpField;
      // If the view under otpField is not an AppCompatEditText, the generic return throws
      // ClassCastException here rather than breaking to the missing-id report.
      AppCompatEditText otpField = rootView.findViewById(id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otptitle;
      TextView otptitle = rootView.findViewById(id);
      if (otptitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      // Resolved after the controls it may contain; finding them does not depend on this
      // container, since every lookup starts at rootView.
      ConstraintLayout phoneNumberContainer = rootView.findViewById(id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      AppCompatEditText phoneNumberField = rootView.findViewById(id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.phoneOtpContainer;
      ConstraintLayout phoneOtpContainer = rootView.findViewById(id);
      if (phoneOtpContainer == null) {
        break missingId;
      }

      id = R.id.signUpContainer;
      LinearLayout signUpContainer = rootView.findViewById(id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timer;
      // The view under id timer is bound only as a TextView.
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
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
      // Last lookup; reaching the constructor below means all twenty-one ids resolved to views of
      // the expected types.
      TextView tvTnc = rootView.findViewById(id);
      if (tvTnc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityOtpLoginBinding((ConstraintLayout) rootView, and, btnResend, btnSend,
          edtEmailReg, edtFullName, emailLogin, linearLayout9, logIn, logo, otpField, otptitle,
          phoneNumberContainer, phoneNumberField, phoneOtpContainer, signUpContainer, textView6,
          timer, tvHeader, tvPersonalDetHead, tvPrivacyPolicy, tvTnc);
    }
    // getResourceName turns the failed id into a readable resource name, so a missing timer is
    // reported by a name ending in id/timer rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
