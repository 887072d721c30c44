/*
 * Links DownloadingListFragment's fields and its click handler to the views of an inflated layout,
 * and removes those links again in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. For the five clickable ids, it also installs a listener that
 * forwards to target.onClick and keeps the view in a private field, so unbind can detach that
 * listener later. unbind clears the target reference last, and a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * The type parameter lets the same binding serve any subclass of the fragment.
 */
public class DownloadingListFragment_ViewBinding<T extends DownloadingListFragment> implements Unbinder {
    /**
     * Stays non-null until unbind; unbind checks it to detect a repeated call.
     */
    protected T target;
    private View ivTitleLeftView;
    private View ivEditView;
    private View tvEditView;
    private View tvSelectAllView;
    private View tvDeleteView;

    @UiThread
    public DownloadingListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are looked up and cast in one call, and no reference to
        // them is kept here.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcyDownloading = Utils.findRequiredViewAsType(source, R.id.rcy_downloading, "field 'rcyDownloading'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llEditMenu = Utils.findRequiredViewAsType(source, R.id.ll_edit_menu, "field 'llEditMenu'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields stops the fragment from holding views after its layout is gone.
        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.ivEdit = null;
        target.tvEdit = null;
        target.rcyDownloading = null;
        target.tvSelectAll = null;
        target.tvDelete = null;
        target.llEditMenu = null;

        // These fields were all set by the constructor, so they are non-null here; each listener
        // is removed before the reference is dropped.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;

        // Done last, so that a later unbind hits the guard above.
        this.target = null;
    }
}
