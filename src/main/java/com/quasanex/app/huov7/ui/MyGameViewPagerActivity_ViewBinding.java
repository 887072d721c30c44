/*
 * Connects a MyGameViewPagerActivity to the views of its layout. The constructor looks up each
 * required view under source by id, casts it to the field's type and stores it on target. It also
 * wires the two title icons to target.onClick through debounced listeners. Those two icons are
 * kept here so that unbind can detach their listeners; unbind then clears every field and the
 * target, and it may run only once.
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

public class MyGameViewPagerActivity_ViewBinding<T extends MyGameViewPagerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the target's ivTitleLeft field is
   * nulled separately.
   */
  private View titleLeftView;

  private View titleDownView;

  @UiThread
  public MyGameViewPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in the error raised when the id is absent from
    // source. The view is fetched untyped because it is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so rapid taps reach
    // onClick once. Both title icons share target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_down, "field 'ivTitleDown' and method 'onClick'");
    target.ivTitleDown = Utils.castView(view, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    titleDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike the two icons above, the remaining views only fill fields and get no listener here.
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
    // Setting target to null at the end marks the bindings as cleared, so a second unbind call
    // fails here instead of touching released views.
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

    // Listeners are removed before the references are dropped, so later clicks no longer reach a
    // target whose view fields are now null.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleDownView.setOnClickListener(null);
    titleDownView = null;

    this.target = null;
  }
}
