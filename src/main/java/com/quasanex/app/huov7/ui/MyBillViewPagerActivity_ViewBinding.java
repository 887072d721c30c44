/*
 * Connects MyBillViewPagerActivity's bound fields to views found under a source view and routes
 * clicks on the back and download icons to the activity's onClick. The constructor does every
 * lookup at once; unbind reverses it by nulling each field, detaching both listeners and dropping
 * the target, after which a second unbind throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class MyBillViewPagerActivity_ViewBinding<T extends MyBillViewPagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still detach this view's listener after
   * nulling the fields.
   */
  private View titleLeftView;

  private View titleDownView;

  @UiThread
  public MyBillViewPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing wrapper filters rapid repeat taps before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Finds and casts in one step, so a view of the wrong type fails at bind time rather than at
    // first use.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_down, "field 'ivTitleDown' and method 'onClick'");
    target.ivTitleDown = Utils.castView(view, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    titleDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_title_select = Utils.findRequiredViewAsType(source, R.id.iv_title_select, "field 'iv_title_select'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.adTextview = Utils.findRequiredViewAsType(source, R.id.ad_textview, "field 'adTextview'", ADTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llTextAd = Utils.findRequiredViewAsType(source, R.id.ll_text_ad, "field 'llTextAd'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpRebate = Utils.findRequiredViewAsType(source, R.id.vp_rebate, "field 'vpRebate'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.iv_title_select = null;
    target.huoSdkRlTitle = null;
    target.adTextview = null;
    target.tvMore = null;
    target.llTextAd = null;
    target.tablayout = null;
    target.vpRebate = null;

    // Clearing the listeners stops the views from reaching the activity through the anonymous
    // click classes.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleDownView.setOnClickListener(null);
    titleDownView = null;

    // Cleared last so a repeat call trips the check above.
    this.target = null;
  }
}
