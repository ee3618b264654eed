/*
 * Collects the sign-up form and checks each field in turn. It then passes name, email, mobile and
 * password to LoginPresenterImpl.signUp behind a progress dialog. The presenter reports back
 * through LoginViewListener: onOTPSuccess closes the dialog and opens OtpActivity with the mobile
 * number, while OTP and error-code failures go to LoginActivity's shared error display. The other
 * callbacks are empty because this screen starts no login, social or logout call. Links lead back
 * to LoginActivity and open the terms and privacy pages through LoginActivity.openPage, with
 * addresses read from RemoteConfig.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityRegisterBinding;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

/**
 * Sign-up with name, email, mobile and password. The server sends an OTP to the mobile, which
 * OtpActivity then verifies to finish the account.
 */
public class RegisterActivity extends AppCompatActivity implements LoginViewListener {
    private ActivityRegisterBinding binding;
    private LoginPresenter presenter;
    /**
     * Kept as a field because the OTP callback arrives later and must forward the same number in
     * the "phone" extra.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenterImpl(this);
        binding.btnRegister.setOnClickListener(v -> register());
        binding.logIn.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here means back from the login screen does not return to this form.
            finish();
        });
        binding.tvTnc.setOnClickListener(v -> LoginActivity.openPage(this, "Terms & Conditions", RemoteConfig.getTerms_conditions()));
        binding.tvPrivacyPolicy.setOnClickListener(v -> LoginActivity.openPage(this, "Privacy Policy", RemoteConfig.getPrivacy_policy()));
    }

    /**
     * Checks stop at the first failure and only that field gets an error, so a blank name with a
     * bad email reports just the name. The network check comes last, after every field passes, and
     * the rules for email, mobile and password are those of AppUtils.
     */
    private void register() {
        String name = LoginActivity.text(binding.edtFullName.getText());
        String email = LoginActivity.text(binding.edtEmailReg.getText());
        phone = LoginActivity.text(binding.edtMobile.getText());
        String password = LoginActivity.text(binding.edtCreatePasswordReg.getText());
        String confirm = LoginActivity.text(binding.edtConfirmPasswordReg.getText());
        if (name.isEmpty()) {
            binding.edtFullName.setError("Enter your name");
        } else if (!AppUtils.isValidEmail(email)) {
            binding.edtEmailReg.setError("Enter a valid email");
        } else if (!AppUtils.isValidMobile(phone)) {
            binding.edtMobile.setError("Enter a valid mobile number");
        } else if (!AppUtils.isValidPassword(password)) {
            binding.edtCreatePasswordReg.setError("Password needs at least 6 characters");
        } else if (!password.equals(confirm)) {
            binding.edtConfirmPasswordReg.setError("Passwords do not match");
        } else if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until a presenter callback closes it.
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.signUp(name, email, phone, password);
        }
    }

    @Override
    public void onOTPSuccess(CommonBaseResponse baseResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent intent = new Intent(this, OtpActivity.class);
        intent.putExtra("phone", phone);
        // This activity is not finished, so back from the OTP screen returns to the filled form.
        startActivity(intent);
    }

    @Override
    public void onOTPFailure(String message) {
        LoginActivity.showError(this, message);
    }

    @Override
    public void onErrorCode(int errorCode, CommonBaseResponse errorNS) {
        LoginActivity.showError(this, errorNS);
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {
    }

    @Override
    public void onSocialValidationFailure(String errorNS) {
    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
    }

    @Override
    public void onUserDataFailure(String message) {
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void onLoginFailure(String message) {
    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse baseResponse) {
    }

    @Override
    public void onLogoutFailure(String message) {
    }
}
