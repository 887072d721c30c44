/*
 * Attaches a NewGameDateListAdapter.ViewHolder to its nested RecyclerView and its date title
 * TextView by resource id. unbind sets both fields and the target to null, so calling unbind a
 * second time throws IllegalStateException.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Provides unbinding from {@link NewGameDateListAdapter.ViewHolder} (used from {@link NewGameDateListAdapter})
 */
public class NewGameDateListAdapter$ViewHolder_ViewBinding<T extends NewGameDateListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewGameDateListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with these types. A missing or mistyped view throws an
    // exception that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_date_title_new_game = Utils.findRequiredViewAsType(source, R.id.tv_date_title_new_game, "field 'tv_date_title_new_game'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_date_title_new_game = null;

    this.target = null;
  }
}
