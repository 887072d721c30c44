/*
 * Binds the cs_qq_name TextView of a list row into a ViewHolder's csQqName field, and clears it
 * again on unbind. The lookup runs in the constructor, so the row layout must contain that id.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceFragmentV1$ViewHolder_ViewBinding<T extends ServiceFragmentV1.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceFragmentV1$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.csQqName = Utils.findRequiredViewAsType(source, R.id.cs_qq_name, "field 'csQqName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.csQqName = null;

    this.target = null;
  }
}
