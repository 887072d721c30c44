/*
 * Connects a MoreClassifyItemAdapter.ViewHolder to the single text view in its row. The
 * constructor finds tv_type_name by id under source and throws if it is missing; unbind nulls that
 * field and then the target.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MoreClassifyItemAdapter$ViewHolder_ViewBinding<T extends MoreClassifyItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoreClassifyItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This is reached on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_type_name = null;

    this.target = null;
  }
}
