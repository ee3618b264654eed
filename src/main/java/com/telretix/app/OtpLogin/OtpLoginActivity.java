/*
 * Runs sign-in in up to three steps on one screen, driven by the flags otpSent and signUp. The
 * first press of btnSend validates the number and asks the presenter to send a code. onOTPSuccess
 * reveals the code field and starts the resend countdown, and the next press verifies the code. A
 * 404 from verification switches to the sign-up step, where the next press repeats verification
 * with name and email. onUserDataSuccess ends the flow through LoginActivity.openAfterSignIn.
 */
package com.telretix.app.OtpLogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityOtpLoginBinding;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

/**
 * Sign-in with a one-time password sent to the user's phone, the screen the app returns to after
 * a sign-out. When the server knows no account for the number (404 on verify), the name and email
 * are asked for and the same verification then creates the account.
 */
public class OtpLoginActivity extends AppCompatActivity implements LoginViewListener {
    /**
     * Thirty seconds pass before the resend button replaces the countdown.
     */
    private static final long RESEND_AFTER_MS = 30_000;
    private ActivityOtpLoginBinding binding;
    private LoginPresenter presenter;
    private CountDownTimer resendTimer;
    /**
     * False while btnSend requests a code; true once a code was sent and btnSend verifies.
     */
    private boolean otpSent;
    /**
     * True once the server reports no account for the number; name and email are then required and
     * sent with the code.
     */
    private boolean signUp;
    /**
     * Stored when the code is requested, so resending and verifying use that number even if the
     * field is edited afterwards.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenterImpl(this);
        showPhoneStep();
        binding.btnSend.setOnClickListener(v -> onSend());
        binding.btnResend.setOnClickListener(v -> sendOtp());
        binding.emailLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.tvTnc.setOnClickListener(v -> LoginActivity.openPage(this, "Terms & Conditions", RemoteConfig.getTerms_conditions()));
        binding.tvPrivacyPolicy.setOnClickListener(v -> LoginActivity.openPage(this, "Privacy Policy", RemoteConfig.getPrivacy_policy()));
    }

    private void showPhoneStep() {
        otpSent = false;
        signUp = false;
        binding.tvHeader.setText("Sign in with your mobile number");
        binding.phoneNumberContainer.setVisibility(View.VISIBLE);
        showOtpViews(View.GONE);
        showSignUpViews(View.GONE);
        binding.btnSend.setText("Send OTP");
    }

    private void showOtpViews(int visibility) {
        binding.phoneOtpContainer.setVisibility(visibility);
        binding.otpField.setVisibility(visibility);
        binding.otptitle.setVisibility(visibility);
        binding.timer.setVisibility(visibility);
        // The resend button is hidden whatever the visibility argument; only the countdown's
        // onFinish shows it.
        binding.btnResend.setVisibility(View.GONE);
    }

    private void showSignUpViews(int visibility) {
        binding.signUpContainer.setVisibility(visibility);
        binding.tvPersonalDetHead.setVisibility(visibility);
        binding.edtFullName.setVisibility(visibility);
        binding.edtEmailReg.setVisibility(visibility);
    }

    private void onSend() {
        if (!otpSent) {
            phone = LoginActivity.text(binding.phoneNumberField.getText());
            if (!AppUtils.isValidMobile(phone)) {
                binding.phoneNumberField.setError("Enter a valid mobile number");
                return;
            }
            // The label and step change only when onOTPSuccess arrives, so a failed request leaves
            // the phone step as it was.
            sendOtp();
            return;
        }
        String otp = LoginActivity.text(binding.otpField.getText());
        if (otp.isEmpty()) {
            binding.otpField.setError("Enter the OTP");
            return;
        }
        // Left null outside sign-up, and verifyOtp then receives null for both.
        String name = null;
        String email = null;
        if (signUp) {
            name = LoginActivity.text(binding.edtFullName.getText());
            email = LoginActivity.text(binding.edtEmailReg.getText());
            if (name.isEmpty()) {
                binding.edtFullName.setError("Enter your name");
                return;
            }
            if (!AppUtils.isValidEmail(email)) {
                binding.edtEmailReg.setError("Enter a valid email");
                return;
            }
        }
        if (checkNetwork()) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.verifyOtp(phone, otp, name, email);
        }
    }

    private void sendOtp() {
        if (checkNetwork()) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.sendOtp(phone);
        }
    }

    private boolean checkNetwork() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void startResendTimer() {
        // A resend starts a new countdown, so the running one is cancelled first to keep two
        // timers from writing to the same views.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.btnResend.setVisibility(View.GONE);
        binding.timer.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(RESEND_AFTER_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 29 400 ms left shows "Resend OTP in 29 s".
                binding.timer.setText(String.format("Resend OTP in %d s", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.timer.setVisibility(View.GONE);
                binding.btnResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches the views after the screen is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onOTPSuccess(CommonBaseResponse baseResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Also runs after a resend, which shows the same views again and restarts the countdown.
        otpSent = true;
        showOtpViews(View.VISIBLE);
        binding.btnSend.setText("Verify");
        if (baseResponse.getMessage() != null) {
            Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
        startResendTimer();
    }

    @Override
    public void onErrorCode(int errorCode, CommonBaseResponse errorNS) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Only a 404 after a code was sent and before sign-up starts the sign-up step; a 404
        // during sign-up, or any other code, is shown as an error.
        if (errorCode == 404 && otpSent && !signUp) {
            signUp = true;
            showSignUpViews(View.VISIBLE);
            binding.btnSend.setText("Sign up");
            Toast.makeText(this, "Enter your name and email to create your account", Toast.LENGTH_LONG).show();
            return;
        }
        LoginActivity.showError(this, errorNS);
    }

    /**
     * Sign-in on this screen completes through onUserDataSuccess, so this callback does nothing.
     */
    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
        LoginActivity.openAfterSignIn(this);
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
