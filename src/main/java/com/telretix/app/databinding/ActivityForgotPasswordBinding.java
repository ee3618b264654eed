/*
 * Binds the activity_forgot_password layout. inflate builds the view tree under an optional parent
 * and passes its root to bind, which looks up the reset button, the email field and the two
 * message texts by ID. If all four exist, it wraps them with the RelativeLayout root in a new
 * instance; the first one missing ends the lookups with a NullPointerException that names it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final AppCompatEditText edtEmailForgot;

  @NonNull
  public final TextView tvForgotPasswordHead;

  @NonNull
  public final TextView tvForgotPasswordMessage;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnResetPassword, @NonNull AppCompatEditText edtEmailForgot,
      @NonNull TextView tvForgotPasswordHead, @NonNull TextView tvForgotPasswordMessage) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtEmailForgot = edtEmailForgot;
    this.tvForgotPasswordHead = tvForgotPasswordHead;
    this.tvForgotPasswordMessage = tvForgotPasswordMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's LayoutParams; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a RelativeLayout; the cast comes only after the four lookups, so a
   * wrong root type with all IDs present throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A view at one of these IDs that is not of the declared type makes the assignment throw
    // ClassCastException rather than break out of the block.
    missingId: {
      id = R.id.btn_reset_password;
      TextView btnResetPassword = rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edt_email_forgot;
      AppCompatEditText edtEmailForgot = rootView.findViewById(id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_head;
      TextView tvForgotPasswordHead = rootView.findViewById(id);
      if (tvForgotPasswordHead == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_message;
      TextView tvForgotPasswordMessage = rootView.findViewById(id);
      if (tvForgotPasswordMessage == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          edtEmailForgot, tvForgotPasswordHead, tvForgotPasswordMessage);
    }
    // For example, with edt_email_forgot absent, id still holds R.id.edt_email_forgot here, and
    // the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
