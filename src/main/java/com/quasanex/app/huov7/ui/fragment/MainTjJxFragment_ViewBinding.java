/*
 * Assigns MainTjJxFragment's view fields from its inflated layout and forwards back-to-top clicks
 * to the fragment's onClick, then undoes both in unbind. unbind may run only once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.view.MarqueeText;

public class MainTjJxFragment_ViewBinding<T extends MainTjJxFragment> implements Unbinder {
    protected T target;

    /**
     * The button view, kept so that unbind can remove its click listener.
     */
    private View view2131559247;

    @UiThread
    public MainTjJxFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type. The quoted
        // description names the field in that error.
        target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recy_main_tj, "field 'recyMainTj'", RecyclerView.class);
        target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.srf_main_tj, "field 'srfMainTj'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_to_top, "field 'btnToTop' and method 'onClick'");
        target.btnToTop = Utils.castView(view, R.id.btn_to_top, "field 'btnToTop'", Button.class);
        view2131559247 = view;
        // The debouncing listener drops rapid repeated clicks before they reach the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.marqueeText = Utils.findRequiredViewAsType(source, R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);
        target.rl_marquee_text = Utils.findRequiredViewAsType(source, R.id.rl_marquee_text, "field 'rl_marquee_text'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyMainTj = null;
        target.srfMainTj = null;
        target.btnToTop = null;
        target.marqueeText = null;
        target.rl_marquee_text = null;

        // Clearing the listener stops the button from calling back into a fragment whose fields
        // are now null.
        view2131559247.setOnClickListener(null);
        view2131559247 = null;

        this.target = null;
    }
}
