/*
 * Butter Knife binder that finds the fragment's recycler view, swipe layout, spinner and deal-type
 * label, stores them in its fields and forwards label clicks to the fragment's onClick; unbind
 * nulls the fields and removes that click listener.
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

public class AccountDealMineBuyListFragment_ViewBinding<T extends AccountDealMineBuyListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View tvDealTypeView;

  @UiThread
  public AccountDealMineBuyListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    // A required lookup: if the label id is missing, this fails with a message naming both the
    // field and onClick.
    View view = Utils.findRequiredView(source, R.id.tv_deal_type, "field 'tv_deal_type' and method 'onClick'");
    target.tv_deal_type = Utils.castView(view, R.id.tv_deal_type, "field 'tv_deal_type'", TextView.class);
    tvDealTypeView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;
    target.spinner2 = null;
    target.tv_deal_type = null;

    tvDealTypeView.setOnClickListener(null);
    tvDealTypeView = null;

    this.target = null;
  }
}
