package com.liang530.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.liang530.application.BaseApplication;

/**
 * Stand-in for the liang530 login store: keeps the session token that the sign-in returned in
 * the app's preferences, with the last user info.
 */
public class LoginControl {
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "user_info";

    private static SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("login_control", Context.MODE_PRIVATE);
    }

    public static void saveToken(String token) {
        preferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getToken() {
        return preferences().getString(KEY_TOKEN, null);
    }

    public static void saveUserInfo(String json) {
        preferences().edit().putString(KEY_USER_INFO, json).apply();
    }

    public static void clearLogin() {
        preferences().edit().clear().apply();
    }
}
