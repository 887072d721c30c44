/*
 * Binds vpRebate, tv_new and tv_deal_status of AccountDealMineViewPagerFragment by id and routes
 * clicks on both text views to its single onClick, which tells them apart by view id. unbind
 * clears the three fields and both listeners. A second unbind throws because target is already
 * null.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class AccountDealMineViewPagerFragment_ViewBinding<T extends AccountDealMineViewPagerFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can detach the listener that holds
   * target.
   */
  private View tvNewClickView;

  private View tvDealStatusClickView;

  @UiThread
  public AccountDealMineViewPagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for both clickable views, and each view is saved to its field before the
    // local is reassigned.
    View view;
    target.vpRebate = Utils.findRequiredViewAsType(source, R.id.vp_rebate, "field 'vpRebate'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tv_new' and method 'onClick'");
    target.tv_new = Utils.castView(view, R.id.tv_new, "field 'tv_new'", TextView.class);
    tvNewClickView = view;
    // DebouncingOnClickListener passes one click and ignores more until it re-enables itself on
    // the main thread.
    tvNewClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_status, "field 'tv_deal_status' and method 'onClick'");
    target.tv_deal_status = Utils.castView(view, R.id.tv_deal_status, "field 'tv_deal_status'", TextView.class);
    tvDealStatusClickView = view;
    tvDealStatusClickView.setOnClickListener(new DebouncingOnClickListener() {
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
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpRebate = null;
    target.tv_new = null;
    target.tv_deal_status = null;

    tvNewClickView.setOnClickListener(null);
    tvNewClickView = null;
    tvDealStatusClickView.setOnClickListener(null);
    tvDealStatusClickView = null;

    this.target = null;
  }
}
