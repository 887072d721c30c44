/*
 * Fills each annotated view field of a DownloadViewPagerActivity from the source layout and routes
 * clicks on the three title-bar views to the activity's onClick. The constructor looks up every
 * view and throws if one is missing or has the wrong type. unbind undoes this by nulling the
 * fields and clearing the listeners, and it can run only once.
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

public class DownloadViewPagerActivity_ViewBinding<T extends DownloadViewPagerActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View titleLeftView;

  private View titleRightView;

  private View titleDownView;

  @UiThread
  public DownloadViewPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used for both the field and the listener.
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps reach onClick once.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler need only one combined lookup-and-cast call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // A second call throws, because the first one sets target to null at its end.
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

    // The anonymous listeners capture target, so clearing them stops these views from holding on
    // to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleDownView.setOnClickListener(null);
    titleDownView = null;

    this.target = null;
  }
}
