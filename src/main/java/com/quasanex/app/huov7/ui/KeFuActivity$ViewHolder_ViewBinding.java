/*
 * Binds the single TextView of a KeFuActivity.ViewHolder row to its csQqName field and clears it
 * on unbind, which may be called only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class KeFuActivity$ViewHolder_ViewBinding<T extends KeFuActivity.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KeFuActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks cs_qq_name or if that view is not a TextView.
    target.csQqName = Utils.findRequiredViewAsType(source, R.id.cs_qq_name, "field 'csQqName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.csQqName = null;

    this.target = null;
  }
}
