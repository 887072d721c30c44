/*
 * Wires the row layout's views into a GameRmdListProvider.ViewHolder and later releases them. The
 * constructor looks up each view by ID and stores it in the matching holder field, and unbind
 * nulls those fields so the holder stops referencing the views.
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

public class GameRmdListProvider$ViewHolder_ViewBinding<T extends GameRmdListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameRmdListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source. The quoted field name goes
    // into the error raised when it doesn't, so a layout lacking any of these IDs fails here, at
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_rmd_1 = Utils.findRequiredViewAsType(source, R.id.tv_rmd_1, "field 'tv_rmd_1'", TextView.class);
    target.tv_rmd_2 = Utils.findRequiredViewAsType(source, R.id.tv_rmd_2, "field 'tv_rmd_2'", TextView.class);
    target.tv_rmd_3 = Utils.findRequiredViewAsType(source, R.id.tv_rmd_3, "field 'tv_rmd_3'", TextView.class);
    target.tv_rmd_more = Utils.findRequiredViewAsType(source, R.id.tv_rmd_more, "field 'tv_rmd_more'", TextView.class);
    target.tv_item_update = Utils.findRequiredViewAsType(source, R.id.tv_item_update, "field 'tv_item_update'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_rmd_1 = null;
    target.tv_rmd_2 = null;
    target.tv_rmd_3 = null;
    target.tv_rmd_more = null;
    target.tv_item_update = null;

    this.target = null;
  }
}
