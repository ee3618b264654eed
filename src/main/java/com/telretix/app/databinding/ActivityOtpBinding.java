/*
 * Binds the activity_otp layout, a RelativeLayout root with three text buttons, a logo image, an
 * input field and a header. inflate builds the tree and passes it to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only when all six are present. The first
 * absent view stops the search, and its id appears in a NullPointerException.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

// Generated class from XML layout file
// R.layout.activity_otp
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnResend, btnSend and btnVerify are typed as TextView, so only TextView members are available
   * through these fields.
   */
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ImageView logo;

  /**
   * The only editable field in this layout, found by id otp_mobile.
   */
  @NonNull
  public final EditText otpMobile;

  @NonNull
  public final TextView tvHeader;

  /**
   * Argument order must match the field order bind passes; all six are TextView or subtypes except
   * logo, so a swap between TextView arguments would compile without error.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnResend,
      @NonNull TextView btnSend, @NonNull TextView btnVerify, @NonNull ImageView logo,
      @NonNull EditText otpMobile, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnSend = btnSend;
    this.btnVerify = btnVerify;
    this.logo = logo;
    this.otpMobile = otpMobile;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes layout params only; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checked in the order btn_resend, btn_send, btn_verify, logo, otp_mobile, tv_header; only the
    // first missing one reaches the exception.
    missingId: {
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

      id = R.id.btn_verify;
      TextView btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.logo;
      // findViewById is generic, so a view under this id that is not an ImageView throws
      // ClassCastException at this assignment rather than returning null.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp_mobile;
      EditText otpMobile = rootView.findViewById(id);
      if (otpMobile == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnResend, btnSend, btnVerify, logo,
          otpMobile, tvHeader);
    }
    // For a missing btn_verify, the message reads the fixed prefix followed by the resource name
    // ending in id/btn_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
