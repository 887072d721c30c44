/*
 * Binds the four view fields of MineTaskViewProvider.ViewHolder, including the undo-count text, to
 * views found by id in the item layout, and sets them to null on unbind.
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

public class MineTaskViewProvider$ViewHolder_ViewBinding<T extends MineTaskViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MineTaskViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails at once if the inflated item lacks the id or holds a
        // different view type under it.
        target.iv_task_img = Utils.findRequiredViewAsType(source, R.id.iv_task_img, "field 'iv_task_img'", ImageView.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.tv_task_desc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tv_task_desc'", TextView.class);
        target.tv_task_undo_count = Utils.findRequiredViewAsType(source, R.id.tv_task_undo_count, "field 'tv_task_undo_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared binding cannot be unbound again, and the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_task_img = null;
        target.tv_task_name = null;
        target.tv_task_desc = null;
        target.tv_task_undo_count = null;

        // Clearing target last arms the check above.
        this.target = null;
    }
}
