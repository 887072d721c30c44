/*
 * Connects the recyclerView and tv_more_new_game_order fields of
 * NewGameOrderListProvider.ViewHolder to the row's views with the same ids, and clears both fields
 * on unbind.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class NewGameOrderListProvider$ViewHolder_ViewBinding<T extends NewGameOrderListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewGameOrderListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if either view is missing or has another type, so the row layout must contain both
    // ids.
    target.tv_more_new_game_order = Utils.findRequiredViewAsType(source, R.id.tv_more_new_game_order, "field 'tv_more_new_game_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_more_new_game_order = null;

    this.target = null;
  }
}
