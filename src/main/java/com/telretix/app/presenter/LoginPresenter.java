/*
 * Each method starts one request and returns at once; the outcome arrives later through the
 * LoginViewListener that the implementation was built with.
 */
package com.telretix.app.presenter;

/**
 * Sign-in and sign-out calls whose results go to a LoginViewListener.
 */
public interface LoginPresenter {
    void logout(String token);

    void login(String email, String password);

    void sendOtp(String phone);

    void verifyOtp(String phone, String otp, String name, String email);

    void signUp(String name, String email, String phone, String password);

    void verifySignUp(String phone, String otp);

    void getUserData();
}
