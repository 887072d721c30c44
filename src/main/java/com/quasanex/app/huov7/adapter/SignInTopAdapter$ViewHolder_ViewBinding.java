/*
 * Binds a SignInTopAdapter.ViewHolder's three view fields to views found by id in the item layout,
 * and clears them again on unbind. The constructor must run before the holder's fields are read,
 * and unbind may be called only once for each binding.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SignInTopAdapter$ViewHolder_ViewBinding<T extends SignInTopAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SignInTopAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without one of these ids fails here instead of
        // leaving a null field.
        target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
        target.iv_is_sign = Utils.findRequiredViewAsType(source, R.id.iv_is_sign, "field 'iv_is_sign'", ImageView.class);
        target.tv_sign_coins = Utils.findRequiredViewAsType(source, R.id.tv_sign_coins, "field 'tv_sign_coins'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSignDay = null;
        target.iv_is_sign = null;
        target.tv_sign_coins = null;

        this.target = null;
    }
}
