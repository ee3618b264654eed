/*
 * Email and password sign-in screen that also serves as a helper for the other sign-in screens.
 * signIn validates the fields, shows the progress dialog and hands off to LoginPresenter. The
 * presenter's results come back through the LoginViewListener callbacks. A user data success goes
 * through openAfterSignIn and failures go through showError, and both dismiss the dialog. The
 * static text, openPage, openAfterSignIn and showError methods are public so other screens can
 * share them.
 */
package com.telretix.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityLoginBinding;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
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
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;

/**
 * Sign-in with email and password, with links to OTP sign-in, sign-up, password reset and the
 * partner form. Started from a course page (extra "CourseId" with navigated-from COURSE_DETAIL),
 * it returns to that course once signed in.
 */
public class LoginActivity extends AppCompatActivity implements LoginViewListener {
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenterImpl(this);
        // No Google or Facebook sign-in service is available to this app.
        binding.btnGoogleSignIn.setVisibility(View.GONE);
        binding.btnFacebookSignIn.setVisibility(View.GONE);
        // The logIn view is relabelled here and always opens OTP sign-in.
        binding.logIn.setText("Login with OTP");
        binding.logIn.setOnClickListener(v -> startActivity(new Intent(this, OtpLoginActivity.class)));
        binding.btnSignIn.setOnClickListener(v -> signIn());
        binding.btnForgotPass.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        binding.btnJoinPathshala.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.btnPartnerWithUsPathshala.setOnClickListener(v -> startActivity(new Intent(this, RegisterScreen.class)));
        // The terms and privacy URLs are read from RemoteConfig when tapped, not when the screen
        // opens.
        binding.tvTnc.setOnClickListener(v -> openPage(this, "Terms & Conditions", RemoteConfig.getTerms_conditions()));
        binding.tvPrivacyPolicy.setOnClickListener(v -> openPage(this, "Privacy Policy", RemoteConfig.getPrivacy_policy()));
    }

    private void signIn() {
        String email = text(binding.edtEmailSignin.getText());
        String password = text(binding.edtPasswordSignin.getText());
        // Email is checked before password, so only the first failing field gets an error.
        if (!AppUtils.isValidEmail(email)) {
            binding.edtEmailSignin.setError("Enter a valid email");
            return;
        }
        if (!AppUtils.isValidPassword(password)) {
            binding.edtPasswordSignin.setError("Password needs at least 6 characters");
            return;
        }
        // The progress dialog stays up until a presenter callback reaches openAfterSignIn or
        // showError.
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.login(email, password);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null becomes an empty string and surrounding spaces are removed, so validators never receive
     * null.
     */
    public static String text(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    /**
     * Passes the page to WebViewActivity as the title and url extras.
     */
    public static void openPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Where a freshly signed-in user goes: back to the course they tried to buy, or wherever the
     * launch would send them (a pending notification or link, the category picker, home or the
     * educator dashboard). The sign-in screens are left behind.
     */
    public static void openAfterSignIn(Activity activity) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent intent;
        // Both the navigated-from marker and a CourseId extra are required; the marker alone falls
        // through to normal routing.
        if (PathshalUtils.getNavigatedFromActivity() == PathshalaConstants.ActivityType.COURSE_DETAIL
                && activity.getIntent().hasExtra("CourseId")) {
            // Clearing the marker keeps a later sign-in from returning to this course.
            PathshalUtils.setNavigatedFromActivity(null);
            intent = new Intent(activity, CourseDetailActivity.class);
            // A CourseId extra that is not an int reads as 0.
            intent.putExtra("CourseId", activity.getIntent().getIntExtra("CourseId", 0));
        } else {
            // ScreenNavigation may return no intent, in which case home is opened.
            intent = ScreenNavigationUtill.ScreenNavigation(activity);
            if (intent == null) {
                intent = new Intent(activity, HomeActivity.class);
            }
        }
        // CLEAR_TASK drops the sign-in screens and everything below them, and finish closes this
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void showError(Activity activity, CommonBaseResponse error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // A null error or an empty message falls back to the generic text.
        String message = error != null && !AppUtils.isEmpty(error.getMessage()) ? error.getMessage() : "Something went wrong.Please try again later";
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Same as the response version, for plain messages; a null message falls back to the generic
     * text.
     */
    public static void showError(Activity activity, String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(activity, message != null ? message : "Something went wrong.Please try again later", Toast.LENGTH_LONG).show();
    }

    /**
     * Nothing happens on login success itself; routing waits for onUserDataSuccess.
     */
    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
        openAfterSignIn(this);
    }

    /**
     * Error codes show the server's message through the response form of showError.
     */
    @Override
    public void onErrorCode(int errorCode, CommonBaseResponse errorNS) {
        showError(this, errorNS);
    }

    /**
     * Every failure callback dismisses the progress dialog by way of showError.
     */
    @Override
    public void onLoginFailure(String message) {
        showError(this, message);
    }

    @Override
    public void onUserDataFailure(String message) {
        showError(this, message);
    }

    /**
     * OTP success, social validation success and logout results need no action on this screen.
     */
    @Override
    public void onOTPSuccess(CommonBaseResponse baseResponse) {
    }

    @Override
    public void onOTPFailure(String message) {
        showError(this, message);
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {
    }

    @Override
    public void onSocialValidationFailure(String errorNS) {
        showError(this, errorNS);
    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse baseResponse) {
    }

    @Override
    public void onLogoutFailure(String message) {
    }
}
