/*
 * Builds the backend addresses and the parameters that every call starts with. getUrl chooses the
 * base address anew on each call, and getHttpParams starts each request's parameter set.
 */
package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.R;

/**
 * The backend's paths and common parameters. The address is one setting: the system property
 * "app.api.base" when set, else the string resource api_base_url (this machine).
 */
public class AppApi {
    public static String getUrl(String path) {
        // Read on every call, so setting the property while the app runs redirects later requests.
        String base = System.getProperty("app.api.base");
        // Plain concatenation with no separator added: base "B/" and path "game/list" give
        // "B/game/list", so one of the two must carry the slash.
        return (base != null ? base : BaseApplication.getInstance().getString(R.string.api_base_url)) + path;
    }

    /** The parameters every request carries: the app id and the signed-in user's session. */
    public static HttpParams getHttpParams(String path) {
        HttpParams params = new HttpParams();
        params.put("app_id", SdkConstant.HS_APPID);
        // With no token the user_token key is left out entirely instead of being sent empty.
        if (LoginControl.getToken() != null) {
            params.put("user_token", LoginControl.getToken());
        }
        return params;
    }
}
