/*
 * Connects the two view fields of a RemdGameListProvider.ViewHolder to views found by id under the
 * source view, and nulls them in unbind. The constructor must run before those fields are read.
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

public class RemdGameListProvider$ViewHolder_ViewBinding<T extends RemdGameListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RemdGameListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another class. The quoted string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_more_game_rmd = Utils.findRequiredViewAsType(source, R.id.tv_more_game_rmd, "field 'tv_more_game_rmd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_more_game_rmd = null;

    this.target = null;
  }
}
