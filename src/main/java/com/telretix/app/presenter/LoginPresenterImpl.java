/*
 * Each public method builds a Retrofit call through CommunicationManager, enqueues it and reports
 * to the listener from the callback. The three token-granting calls share enqueueLogin, which
 * stores the token and then chains into getUserData; the two code-sending calls share enqueueOtp.
 * errorOf parses server error bodies, and messageOf reduces them to a message, falling back to the
 * fixed ERROR text.
 */
package com.telretix.app.presenter;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in, sign-up and sign-out against the user service. It is the one writer of the session:
 * the token ("token_type", "access_token"), then, once the user's details came back, the
 * signed-in flag, "USER_ID", "name", "avatar", "about", the join date (Hawk "joined_date") and the
 * user with the role chosen by RoleSelection (UserHawkUtil).
 */
public class LoginPresenterImpl implements LoginPresenter {
    /**
     * Shown when a call could not be built or the server gave no readable message.
     */
    private static final String ERROR = "Something went wrong.Please try again later";
    private final LoginViewListener mLoginViewListener;
    private final CommunicationManager communicationManager;

    public LoginPresenterImpl(LoginViewListener loginViewListener) {
        this.mLoginViewListener = loginViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void login(String email, String password) {
        // login, verifyOtp and verifySignUp all end in the same token handling, so a change to
        // enqueueLogin affects all three.
        enqueueLogin(communicationManager.signIn(email, password));
    }

    @Override
    public void verifyOtp(String phone, String otp, String name, String email) {
        enqueueLogin(communicationManager.verifyOtp(phone, otp, name, email));
    }

    @Override
    public void verifySignUp(String phone, String otp) {
        enqueueLogin(communicationManager.verifySignUp(phone, otp));
    }

    @Override
    public void sendOtp(String phone) {
        enqueueOtp(communicationManager.sendOtp(phone));
    }

    @Override
    public void signUp(String name, String email, String phone, String password) {
        enqueueOtp(communicationManager.signUp(name, email, phone, password));
    }

    /**
     * A token is kept only when the server gave one; the user's details are fetched with it next.
     * Any other status goes to onErrorCode with the server's message.
     */
    private void enqueueLogin(Call<LoginResponse> call) {
        // A null call is reported at once, and no request is sent.
        if (call == null) {
            mLoginViewListener.onLoginFailure(ERROR);
            return;
        }
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse body = response.body();
                // A 200 answer with an empty access_token is not a success: it goes to
                // onErrorCode(200, ...) with a null error, because a successful response carries
                // no error body.
                if (response.isSuccessful() && body != null && !AppUtils.isEmpty(body.getAccess_token())) {
                    TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
                    // Written before getUserData runs; apply() makes the values readable at once,
                    // even before they reach disk.
                    preferences.addOrUpdateString("token_type", body.getToken_type());
                    preferences.addOrUpdateString("access_token", body.getAccess_token());
                    // onLoginSuccess is called before the user's details arrive, so isUserLoggedIn
                    // is still unset here, and a failure in getUserData leaves a stored token
                    // without it.
                    mLoginViewListener.onLoginSuccess(body);
                    getUserData();
                } else {
                    mLoginViewListener.onErrorCode(response.code(), errorOf(response));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                mLoginViewListener.onLoginFailure(t.getLocalizedMessage());
            }
        });
    }

    private void enqueueOtp(Call<CommonBaseResponse> call) {
        if (call == null) {
            mLoginViewListener.onOTPFailure(ERROR);
            return;
        }
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                // An OTP answer counts as success only with a body; a 2xx answer with an empty
                // body goes to onErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    mLoginViewListener.onOTPSuccess(response.body());
                } else {
                    mLoginViewListener.onErrorCode(response.code(), errorOf(response));
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                mLoginViewListener.onOTPFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reads the signed-in user with the stored token and records the session on the device.
     */
    @Override
    public void getUserData() {
        Call<UserResponse> call = communicationManager.getUserData();
        if (call == null) {
            mLoginViewListener.onUserDataFailure(ERROR);
            return;
        }
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                UserResponse user = response.body();
                if (response.isSuccessful() && user != null) {
                    // The session is saved before the listener hears of it, so the listener can
                    // read the stored values.
                    saveSession(user);
                    mLoginViewListener.onUserDataSuccess(user);
                } else {
                    mLoginViewListener.onUserDataFailure(messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                mLoginViewListener.onUserDataFailure(t.getLocalizedMessage());
            }
        });
    }

    private void saveSession(UserResponse user) {
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        preferences.addOrUpdateInt("USER_ID", user.getId());
        preferences.addOrUpdateString("name", user.getName());
        // Without user info, avatar and about keep whatever an earlier session stored; they are
        // not cleared.
        if (user.getUserInfo() != null) {
            preferences.addOrUpdateString("avatar", user.getUserInfo().getProfilePic());
            preferences.addOrUpdateString("about", user.getUserInfo().getAbout());
        }
        if (user.getCreatedAt() != null) {
            Hawk.put("joined_date", user.getCreatedAt());
        }
        new RoleSelection().setUserRole(user, null);
        // The signed-in flag is written last, after every other session value.
        preferences.addOrUpdateBoolean("isUserLoggedIn", true);
    }

    @Override
    public void logout(String token) {
        Call<CommonBaseResponse> call = communicationManager.logout(token);
        if (call == null) {
            mLoginViewListener.onLogoutFailure(ERROR);
            return;
        }
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                // Success is judged by the body alone, not the status code; Retrofit gives no body
                // for an error status, so those answers go to onLogoutFailure. Nothing stored on
                // the device is removed here.
                if (response.body() != null) {
                    mLoginViewListener.onLogoutSuccess(response.body());
                } else {
                    mLoginViewListener.onLogoutFailure(messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                mLoginViewListener.onLogoutFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * The server's error answer, or null when there is none to read.
     */
    private CommonBaseResponse errorOf(Response<?> response) {
        // Any exception while reading or parsing the error body gives null, so callers never see
        // it thrown.
        try {
            return response.errorBody() != null ? AppUtils.getErrorResponse(response.errorBody()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private String messageOf(Response<?> response) {
        CommonBaseResponse error = errorOf(response);
        // An error body with an empty message, or no error body at all, gives the fixed ERROR
        // text.
        return error != null && !AppUtils.isEmpty(error.getMessage()) ? error.getMessage() : ERROR;
    }
}
