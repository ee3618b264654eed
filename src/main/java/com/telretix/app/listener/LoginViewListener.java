/*
 * Each sign-in step has a success and a failure callback: OTP, social validation, user data, login
 * and logout, with failures carrying a message string. onErrorCode is separate and passes a
 * numeric code together with the whole CommonBaseResponse, so the screen can react to specific
 * server codes.
 */
package com.telretix.app.listener;

import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;

/**
 * Results of the sign-in presenter's calls, reported to the screen that started them.
 */
public interface LoginViewListener {
    void onOTPSuccess(CommonBaseResponse baseResponse);

    void onOTPFailure(String message);

    void onSocialValidationSuccess(SocialAuthResponse response);

    void onSocialValidationFailure(String errorNS);

    void onUserDataSuccess(UserResponse userResponse);

    void onUserDataFailure(String message);

    void onLoginSuccess(LoginResponse loginResponse);

    void onLoginFailure(String message);

    void onLogoutSuccess(CommonBaseResponse baseResponse);

    void onLogoutFailure(String message);

    void onErrorCode(int errorCode, CommonBaseResponse errorNS);
}
