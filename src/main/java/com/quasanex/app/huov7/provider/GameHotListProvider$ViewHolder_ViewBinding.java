/*
 * Binds and clears the two view references a hot-list holder needs. The constructor finds
 * `recyclerView` and `tv_more_hot` in the source view by id and type and stores them on the
 * target, and `unbind` nulls both and then the target, so it works only once.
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

public class GameHotListProvider$ViewHolder_ViewBinding<T extends GameHotListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameHotListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type. Both views must exist in
    // the inflated layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_more_hot = Utils.findRequiredViewAsType(source, R.id.tv_more_hot, "field 'tv_more_hot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Catches a repeat `unbind`, since the first one leaves `target` null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_more_hot = null;

    this.target = null;
  }
}
