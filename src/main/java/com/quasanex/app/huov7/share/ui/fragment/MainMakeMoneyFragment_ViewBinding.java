/*
 * Binds the make-money fragment's views by id into its fields. It routes taps on the invite and
 * income-record views through debouncing listeners to the fragment's onClick. unbind nulls those
 * fields, detaches both listeners and clears target, so a second unbind throws.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMakeMoneyFragment_ViewBinding<T extends MainMakeMoneyFragment> implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View viewInvite;

  private View viewIncomeRecord;

  @UiThread
  public MainMakeMoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    // The description string is used in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", ImageView.class);
    viewInvite = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_record, "field 'tvIncomeRecord' and method 'onClick'");
    target.tvIncomeRecord = Utils.castView(view, R.id.tv_income_record, "field 'tvIncomeRecord'", ImageView.class);
    viewIncomeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // view_space is bound as a plain View, so no type cast is needed.
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncome = null;
    target.tvFriends = null;
    target.tvInvite = null;
    target.tvIncomeRecord = null;
    target.view_space = null;
    target.tvTip = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewIncomeRecord.setOnClickListener(null);
    viewIncomeRecord = null;

    this.target = null;
  }
}
