/*
 * Connects the fragment's fields and click handling to an inflated layout, and clears them again.
 * The constructor looks up each required view by id, stores it in the target's fields, and sends
 * clicks on the two text views to target.onClick through a debouncing listener. unbind nulls those
 * fields, removes the listeners and drops the target, so it can run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class AccountDealNewListFragment_ViewBinding<T extends AccountDealNewListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewSaleAccount;

  private View viewSortType;

  @UiThread
  public AccountDealNewListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // Fetched as a plain View first because it is both cast into a field and given a listener;
    // castView checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sale_account, "field 'tv_sale_account' and method 'onClick'");
    target.tv_sale_account = Utils.castView(view, R.id.tv_sale_account, "field 'tv_sale_account'", TextView.class);
    viewSaleAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tv_sort_type' and method 'onClick'");
    target.tv_sort_type = Utils.castView(view, R.id.tv_sort_type, "field 'tv_sort_type'", TextView.class);
    viewSortType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;
    target.tv_sale_account = null;
    target.tv_sort_type = null;

    viewSaleAccount.setOnClickListener(null);
    viewSaleAccount = null;
    viewSortType.setOnClickListener(null);
    viewSortType = null;

    this.target = null;
  }
}
