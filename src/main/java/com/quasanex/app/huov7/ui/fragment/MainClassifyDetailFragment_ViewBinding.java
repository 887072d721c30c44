/*
 * Binds MainClassifyDetailFragment's list and swipe-refresh fields to views found by id in the
 * given root, and clears them on unbind. No click listeners are installed, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainClassifyDetailFragment_ViewBinding<T extends MainClassifyDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MainClassifyDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type.
        target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recy_main_tj, "field 'recyMainTj'", RecyclerView.class);
        target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.srf_main_tj, "field 'srfMainTj'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyMainTj = null;
        target.srfMainTj = null;

        this.target = null;
    }
}
