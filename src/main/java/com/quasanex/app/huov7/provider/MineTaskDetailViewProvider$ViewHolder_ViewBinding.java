/*
 * Binds the seven view fields of MineTaskDetailViewProvider.ViewHolder to views looked up by id in
 * the task detail item layout, and sets them all to null on unbind. Each lookup is required, so a
 * layout lacking any of these ids, or holding a view of another type under one, fails when the
 * binding is constructed instead of leaving a null field.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineTaskDetailViewProvider$ViewHolder_ViewBinding<T extends MineTaskDetailViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MineTaskDetailViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_task_img = Utils.findRequiredViewAsType(source, R.id.iv_task_img, "field 'iv_task_img'", ImageView.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.tv_task_desc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tv_task_desc'", TextView.class);
        target.tv_task_status = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tv_task_status'", TextView.class);
        target.tv_task_coin = Utils.findRequiredViewAsType(source, R.id.tv_task_coin, "field 'tv_task_coin'", TextView.class);
        target.tv_task_progress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tv_task_progress'", TextView.class);
        target.tv_task_total = Utils.findRequiredViewAsType(source, R.id.tv_task_total, "field 'tv_task_total'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws when the bindings were already cleared, so calling unbind twice is an error
        // rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_task_img = null;
        target.tv_task_name = null;
        target.tv_task_desc = null;
        target.tv_task_status = null;
        target.tv_task_coin = null;
        target.tv_task_progress = null;
        target.tv_task_total = null;

        // Dropping the target last lets the null check above detect any later unbind.
        this.target = null;
    }
}
