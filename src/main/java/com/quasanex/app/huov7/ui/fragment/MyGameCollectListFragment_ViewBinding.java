/*
 * ButterKnife binding that fills the fragment's recyclerView and swrefresh fields from an inflated
 * view and nulls them again on unbind. The constructor must run before the fragment touches those
 * fields, and unbind may be called only once.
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

public class MyGameCollectListFragment_ViewBinding<T extends MyGameCollectListFragment> implements Unbinder {

  protected T target;

  @UiThread
  public MyGameCollectListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;

    this.target = null;
  }
}
