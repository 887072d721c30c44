/*
 * Binds MineCardFragment's recyclerView and swrefresh fields from the inflated view by id, and
 * clears them again on unbind. unbind may run only once after construction; a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineCardFragment_ViewBinding<T extends MineCardFragment> implements Unbinder {

  protected T target;

  @UiThread
  public MineCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails here, naming the field, if the id is missing or the view is of the
    // wrong type, so the error does not come later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, and that is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;

    this.target = null;
  }
}
