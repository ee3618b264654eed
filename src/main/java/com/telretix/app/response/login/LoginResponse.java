/*
 * Keeps the token type and access token as plain strings; each is null if its key is absent.
 */
package com.telretix.app.response.login;

/**
 * Reply to a sign-in, handed to LoginViewListener.onLoginSuccess.
 */
public class LoginResponse {
    private String token_type;
    private String access_token;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }
}
