/*
 * Reads and writes a single UserResponse under one Hawk key, and each set replaces the previous
 * user. Hawk must be initialised before either method is called.
 */
package com.telretix.app.utils;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.response.profile.UserResponse;

/**
 * Keeps the signed-in user's details (roles and the role chosen for this session) in Hawk.
 */
public class UserHawkUtil {
    private static final String USER_DETAIL = "user_detail";

    /**
     * The stored user, or null when nobody has signed in since the last wipe.
     */
    public UserResponse getUserDetail() {
        return Hawk.get(USER_DETAIL);
    }

    public void setUserDetail(UserResponse userResponse) {
        Hawk.put(USER_DETAIL, userResponse);
    }
}
