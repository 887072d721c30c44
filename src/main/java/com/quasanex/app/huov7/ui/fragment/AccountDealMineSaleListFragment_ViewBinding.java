/*
 * Binds AccountDealMineSaleListFragment's recyclerView, swrefresh, spinner2 and tv_deal_type from
 * the inflated layout by id and routes clicks on tv_deal_type to the fragment's onClick. unbind
 * nulls those fields and detaches the listener. Utils.findRequiredView throws an exception naming
 * the field when an id is missing.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class AccountDealMineSaleListFragment_ViewBinding<T extends AccountDealMineSaleListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener, which holds the target.
   */
  private View clickView;

  @UiThread
  public AccountDealMineSaleListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    View view = Utils.findRequiredView(source, R.id.tv_deal_type, "field 'tv_deal_type' and method 'onClick'");
    target.tv_deal_type = Utils.castView(view, R.id.tv_deal_type, "field 'tv_deal_type'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener passes one click and ignores more until it re-enables itself on
    // the main thread.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is the bound flag: once unbind has cleared it, a second call throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;
    target.spinner2 = null;
    target.tv_deal_type = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
