/*
 * Connects the recyclerView field of NewGameOrderMoreListProvider.ViewHolder to the row's
 * R.id.recyclerView view and clears it on unbind.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class NewGameOrderMoreListProvider$ViewHolder_ViewBinding<T extends NewGameOrderMoreListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewGameOrderMoreListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
