/*
 * Binds and clears the one view reference a holder needs. The constructor looks up
 * `R.id.recyclerView` in the source view and stores it on the target holder, and `unbind` clears
 * that reference and then the target, so `unbind` can run only once per binding.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameClassifyListProvider$ViewHolder_ViewBinding<T extends GameClassifyListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameClassifyListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the id is missing or the view is not a `RecyclerView`, so
    // layout mistakes show up when the holder is built.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // `target` is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
