/*
 * Gives typed access to the views of the activity_login layout: a ConstraintLayout root, text
 * views, two AppCompatEditText inputs and a NestedScrollView. inflate builds the layout and passes
 * its root to bind. bind checks each id in turn and throws, naming the first one it cannot find.
 * Only a fully resolved set of views reaches the private constructor, and the root is cast to
 * ConstraintLayout only after all lookups succeed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not found by id: it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView btnFacebookSignIn;

  @NonNull
  public final TextView btnForgotPass;

  @NonNull
  public final TextView btnGoogleSignIn;

  @NonNull
  public final TextView btnJoinPathshala;

  @NonNull
  public final TextView btnPartnerWithUsPathshala;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final AppCompatEditText edtEmailSignin;

  @NonNull
  public final AppCompatEditText edtPasswordSignin;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvWelcomeHead;

  /**
   * Private, so bind is the only way to create an instance. Each argument it receives has already
   * been checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView and,
      @NonNull TextView btnFacebookSignIn, @NonNull TextView btnForgotPass,
      @NonNull TextView btnGoogleSignIn, @NonNull TextView btnJoinPathshala,
      @NonNull TextView btnPartnerWithUsPathshala, @NonNull TextView btnSignIn,
      @NonNull AppCompatEditText edtEmailSignin, @NonNull AppCompatEditText edtPasswordSignin,
      @NonNull TextView logIn, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTnc, @NonNull TextView tvWelcomeHead) {
    this.rootView = rootView;
    this.and = and;
    this.btnFacebookSignIn = btnFacebookSignIn;
    this.btnForgotPass = btnForgotPass;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnJoinPathshala = btnJoinPathshala;
    this.btnPartnerWithUsPathshala = btnPartnerWithUsPathshala;
    this.btnSignIn = btnSignIn;
    this.edtEmailSignin = edtEmailSignin;
    this.edtPasswordSignin = edtPasswordSignin;
    this.logIn = logIn;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
    this.tvWelcomeHead = tvWelcomeHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller must add the
    // returned root to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies the root's layout params.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // At the first absent view the break leaves the block with id set to that view's id, and views
    // later in the order are never searched. If tv_tnc and tv_welcome_head were both missing, only
    // tv_tnc would be reported.
    missingId: {
      id = R.id.and;
      // findViewById searches the root and its descendants, so where a view sits in the tree does
      // not matter, only that its id is present.
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btn_facebook_sign_in;
      TextView btnFacebookSignIn = rootView.findViewById(id);
      if (btnFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pass;
      TextView btnForgotPass = rootView.findViewById(id);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.btn_google_sign_in;
      TextView btnGoogleSignIn = rootView.findViewById(id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_join_pathshala;
      TextView btnJoinPathshala = rootView.findViewById(id);
      if (btnJoinPathshala == null) {
        break missingId;
      }

      id = R.id.btn_partner_with_us_pathshala;
      TextView btnPartnerWithUsPathshala = rootView.findViewById(id);
      if (btnPartnerWithUsPathshala == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      TextView btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edt_email_signin;
      AppCompatEditText edtEmailSignin = rootView.findViewById(id);
      if (edtEmailSignin == null) {
        break missingId;
      }

      id = R.id.edt_password_signin;
      AppCompatEditText edtPasswordSignin = rootView.findViewById(id);
      if (edtPasswordSignin == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = rootView.findViewById(id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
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

      id = R.id.tv_welcome_head;
      TextView tvWelcomeHead = rootView.findViewById(id);
      if (tvWelcomeHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all lookups succeed, so a missing view is reported before a wrong root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, and, btnFacebookSignIn,
          btnForgotPass, btnGoogleSignIn, btnJoinPathshala, btnPartnerWithUsPathshala, btnSignIn,
          edtEmailSignin, edtPasswordSignin, logIn, nestedScrollView2, tvPrivacyPolicy, tvTnc,
          tvWelcomeHead);
    }
    // getResourceName converts the id into its readable name, ending in id/tv_tnc in the example
    // above, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
