/*
 * Looks up the fragment's four views by id, stores them in its fields and sends clicks on the
 * coin-exchange image to onClick, and unbind reverses all of this. It keeps the target and the
 * clickable view so unbind can clear them, and because unbind nulls target, a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineTaskFragment_ViewBinding<T extends MineTaskFragment> implements Unbinder {
  protected T target;

  private View viewCoinExchange;

  @UiThread
  public MineTaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // The view is also kept in viewCoinExchange so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_task_coin_exchange, "field 'iv_task_coin_exchange' and method 'onClick'");
    target.iv_task_coin_exchange = Utils.castView(view, R.id.iv_task_coin_exchange, "field 'iv_task_coin_exchange'", ImageView.class);
    viewCoinExchange = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.task_top_my_coin = Utils.findRequiredViewAsType(source, R.id.task_top_my_coin, "field 'task_top_my_coin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;
    target.iv_task_coin_exchange = null;
    target.task_top_my_coin = null;

    // Detaching the listener stops a later tap from reaching a fragment whose view fields are now
    // null.
    viewCoinExchange.setOnClickListener(null);
    viewCoinExchange = null;

    this.target = null;
  }
}
