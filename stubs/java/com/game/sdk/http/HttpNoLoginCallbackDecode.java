package com.game.sdk.http;

import android.content.Context;

/**
 * Stand-in for the game SDK's callback for requests that may run signed out: as
 * HttpCallbackDecode, but a 1002 answer only reaches onFailure and opens no sign-in screen.
 */
public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {
    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }

    @Override
    protected boolean loginOnNotLoggedIn() {
        return false;
    }
}
