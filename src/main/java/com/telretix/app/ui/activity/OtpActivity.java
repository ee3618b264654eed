/*
 * Second step of sign-up: reads the mobile number passed in by RegisterActivity and takes the
 * typed code. It hands both to LoginPresenterImpl through verifySignUp, or asks the presenter to
 * send the code again. The presenter answers through the LoginViewListener callbacks: the OTP
 * callbacks here mean a resend, and onUserDataSuccess hands over to LoginActivity.openAfterSignIn.
 * Errors go to LoginActivity's shared helpers. The login, social and logout callbacks are left
 * empty because this screen never starts those calls.
 */
package com.telretix.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityOtpBinding;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.NetworkUtil;

/**
 * Verifies the OTP sent to the mobile given at sign-up (extra "phone"); a correct one finishes the
 * account and signs the user in.
 */
public class OtpActivity extends AppCompatActivity implements LoginViewListener {
    private ActivityOtpBinding binding;
    private LoginPresenter presenter;
    /**
     * Set once in onCreate from the "phone" extra and reused for both the resend and the verify
     * request.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenterImpl(this);
        phone = getIntent().getStringExtra("phone");
        binding.tvHeader.setText("Enter the OTP sent to " + phone);
        // Only the verify and resend buttons are used on this screen.
        binding.btnSend.setVisibility(View.GONE);
        binding.btnVerify.setOnClickListener(v -> verify());
        binding.btnResend.setOnClickListener(v -> {
            // Without a network the tap does nothing and no progress dialog is opened.
            if (NetworkUtil.checkNetworkStatus(this)) {
                PathshalaApplication.getInstance().showProgressDialog(this);
                presenter.sendOtp(phone);
            }
        });
    }

    private void verify() {
        // An empty entry is caught before the network check, so a missing code is flagged on the
        // field even when offline.
        String otp = LoginActivity.text(binding.otpMobile.getText());
        if (otp.isEmpty()) {
            binding.otpMobile.setError("Enter the OTP");
        } else if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.verifySignUp(phone, otp);
        }
    }

    @Override
    public void onOTPSuccess(CommonBaseResponse baseResponse) {
        // Reached after a resend through btnResend; this closes the progress dialog opened there.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(this, "OTP sent again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
        // Leaves through LoginActivity.openAfterSignIn, the same exit the normal login screen
        // uses.
        LoginActivity.openAfterSignIn(this);
    }

    @Override
    public void onErrorCode(int errorCode, CommonBaseResponse errorNS) {
        LoginActivity.showError(this, errorNS);
    }

    @Override
    public void onOTPFailure(String message) {
        LoginActivity.showError(this, message);
    }

    @Override
    public void onLoginFailure(String message) {
        LoginActivity.showError(this, message);
    }

    @Override
    public void onUserDataFailure(String message) {
        LoginActivity.showError(this, message);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {
    }

    @Override
    public void onSocialValidationFailure(String errorNS) {
    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse baseResponse) {
    }

    @Override
    public void onLogoutFailure(String message) {
    }
}
