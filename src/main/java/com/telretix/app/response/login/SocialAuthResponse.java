package com.telretix.app.response.login;

/**
 * Reply to a social sign-in check, handed to LoginViewListener.onSocialValidationSuccess.
 */
public class SocialAuthResponse {
}
