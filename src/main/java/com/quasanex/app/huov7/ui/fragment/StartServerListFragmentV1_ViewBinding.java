/*
 * Butter Knife binding for StartServerListFragmentV1: the constructor sets its RecyclerView and
 * SwipeRefreshLayout fields from the view, and unbind clears them.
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

public class StartServerListFragmentV1_ViewBinding<T extends StartServerListFragmentV1> implements Unbinder {
  protected T target;

  @UiThread
  public StartServerListFragmentV1_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a mismatched view type throws during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;

    this.target = null;
  }
}
