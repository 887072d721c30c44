/*
 * Connects the layout's views to HomeRecommendFragment's fields, and routes clicks on the four tab
 * layouts and the download, search and scan icons to its onClick. The constructor finds each
 * required view by id and casts it to the field's type. For each clickable view it keeps a private
 * reference and installs a debouncing listener. unbind reverses all of this, so each instance can
 * be unbound once; a second call throws IllegalStateException.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class HomeRecommendFragment_ViewBinding<T extends HomeRecommendFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept here so that unbind can detach the listeners after the target's fields have already
     * been nulled.
     */
    private View jingxuanTabView;
    private View newGameTabView;
    private View kaifuTabView;
    private View activityTabView;
    private View downloadView;
    private View searchView;
    private View scanView;

    @UiThread
    public HomeRecommendFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing under source or the view is not a ViewPager, and the message
        // names the field.
        target.recommend_top_vp = Utils.findRequiredViewAsType(source, R.id.recommend_top_vp, "field 'recommend_top_vp'", ViewPager.class);
        View view;
        // The description names both the field and the onClick method, so a missing view reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.rl_tab_top_jingxuan, "field 'rl_tab_top_jingxuan' and method 'onClick'");
        target.rl_tab_top_jingxuan = Utils.castView(view, R.id.rl_tab_top_jingxuan, "field 'rl_tab_top_jingxuan'", RelativeLayout.class);
        jingxuanTabView = view;
        // The debouncing listener ignores further clicks until the main thread runs the reset it
        // posts, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes on the clicked view, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_top_new_game, "field 'rl_tab_top_new_game' and method 'onClick'");
        target.rl_tab_top_new_game = Utils.castView(view, R.id.rl_tab_top_new_game, "field 'rl_tab_top_new_game'", RelativeLayout.class);
        newGameTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_top_kaifu, "field 'rl_tab_top_kaifu' and method 'onClick'");
        target.rl_tab_top_kaifu = Utils.castView(view, R.id.rl_tab_top_kaifu, "field 'rl_tab_top_kaifu'", RelativeLayout.class);
        kaifuTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_top_activity, "field 'rl_tab_top_activity' and method 'onClick'");
        target.rl_tab_top_activity = Utils.castView(view, R.id.rl_tab_top_activity, "field 'rl_tab_top_activity'", RelativeLayout.class);
        activityTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The icon views get no listener; only their parent tab layouts receive clicks.
        target.iv_tab_jingxuan = Utils.findRequiredViewAsType(source, R.id.iv_tab_jingxuan, "field 'iv_tab_jingxuan'", ImageView.class);
        target.iv_tab_new_game = Utils.findRequiredViewAsType(source, R.id.iv_tab_new_game, "field 'iv_tab_new_game'", ImageView.class);
        target.iv_tab_kaifu = Utils.findRequiredViewAsType(source, R.id.iv_tab_kaifu, "field 'iv_tab_kaifu'", ImageView.class);
        target.iv_tab_activity = Utils.findRequiredViewAsType(source, R.id.iv_tab_activity, "field 'iv_tab_activity'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_go_download, "field 'iv_go_download' and method 'onClick'");
        target.iv_go_download = Utils.castView(view, R.id.iv_go_download, "field 'iv_go_download'", ImageView.class);

        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_search, "field 'iv_go_search' and method 'onClick'");
        target.iv_go_search = Utils.castView(view, R.id.iv_go_search, "field 'iv_go_search'", ImageView.class);

        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_scan, "field 'iv_go_scan' and method 'onClick'");
        target.iv_go_scan = Utils.castView(view, R.id.iv_go_scan, "field 'iv_go_scan'", ImageView.class);

        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the fragment's references to the bound views.
        target.recommend_top_vp = null;
        target.rl_tab_top_jingxuan = null;
        target.rl_tab_top_new_game = null;
        target.rl_tab_top_kaifu = null;
        target.rl_tab_top_activity = null;
        target.iv_tab_jingxuan = null;
        target.iv_tab_new_game = null;
        target.iv_tab_kaifu = null;
        target.iv_tab_activity = null;
        target.iv_go_download = null;
        target.iv_go_search = null;
        target.iv_go_scan = null;


        // Each anonymous listener holds target, so removing it breaks the path from the view back
        // to the fragment.
        jingxuanTabView.setOnClickListener(null);
        jingxuanTabView = null;
        newGameTabView.setOnClickListener(null);
        newGameTabView = null;
        kaifuTabView.setOnClickListener(null);
        kaifuTabView = null;
        activityTabView.setOnClickListener(null);
        activityTabView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;

        // Cleared last; from here on, any further unbind call throws.
        this.target = null;
    }
}
