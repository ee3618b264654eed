/*
 * Gives typed access to the nine TextViews of the activity_register_intermediate layout under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, which looks up
 * each id in field order. The found views go to the private constructor. The first id with no
 * matching view stops the lookups and is reported in a NullPointerException, so no partial binding
 * is ever returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityRegisterIntermediateBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  /**
   * btnFacebookSignUp, btnGoogleSignUp and btnSignUpEmail are all plain TextViews. Nothing in this
   * class attaches listeners to them; it only holds the references.
   */
  @NonNull
  public final TextView btnFacebookSignUp;

  @NonNull
  public final TextView btnGoogleSignUp;

  @NonNull
  public final TextView btnSignUpEmail;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView tvPersonalDetHead;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  /**
   * Reachable only from bind, so every argument is a view that was found and is non-null.
   */
  private ActivityRegisterIntermediateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView and, @NonNull TextView btnFacebookSignUp, @NonNull TextView btnGoogleSignUp,
      @NonNull TextView btnSignUpEmail, @NonNull TextView logIn, @NonNull TextView or,
      @NonNull TextView tvPersonalDetHead, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.and = and;
    this.btnFacebookSignUp = btnFacebookSignUp;
    this.btnGoogleSignUp = btnGoogleSignUp;
    this.btnSignUpEmail = btnSignUpEmail;
    this.logIn = logIn;
    this.or = or;
    this.tvPersonalDetHead = tvPersonalDetHead;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the exact view given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because attaching here would make inflate return the parent and bind
    // would search from it. The parent is still passed for layout params.
    View root = inflater.inflate(R.layout.activity_register_intermediate, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIntermediateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // A break leaves this block with id naming the lookup that failed; reaching the return inside
    // means all nine views exist.
    missingId: {
      // If and and or are both absent, only and is reported, since checks follow field order and
      // stop at the first null.
      id = R.id.and;
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btn_facebook_sign_up;
      TextView btnFacebookSignUp = rootView.findViewById(id);
      if (btnFacebookSignUp == null) {
        break missingId;
      }

      id = R.id.btn_google_sign_up;
      TextView btnGoogleSignUp = rootView.findViewById(id);
      if (btnGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_email;
      TextView btnSignUpEmail = rootView.findViewById(id);
      if (btnSignUpEmail == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = rootView.findViewById(id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even with all children
      // present.
      return new ActivityRegisterIntermediateBinding((ConstraintLayout) rootView, and,
          btnFacebookSignUp, btnGoogleSignUp, btnSignUpEmail, logIn, or, tvPersonalDetHead,
          tvPrivacyPolicy, tvTnc);
    }
    // The message carries the package:type/entry resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
