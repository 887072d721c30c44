/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout fields by id and nulls them in
 * unbind, which throws IllegalStateException on a second call.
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

public class MainTjNewGameFragment_ViewBinding<T extends MainTjNewGameFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainTjNewGameFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The RecyclerView comes from the id recy_main_tj_new_game. The swipe layout uses the same id,
    // srf_main_tj, as the featured fragment's layout.
    target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recy_main_tj_new_game, "field 'recyMainTj'", RecyclerView.class);
    target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.srf_main_tj, "field 'srfMainTj'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyMainTj = null;
    target.srfMainTj = null;

    this.target = null;
  }
}
