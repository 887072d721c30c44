/*
 * Connects a GoodsDetailActivityV1 to the views of its layout and routes its clicks. The
 * constructor looks up each annotated view by id in source, casts it to the field's type and
 * stores it on the target; five of them also get a debouncing click listener that forwards to
 * target.actionClick. Those five views are kept in their own fields so unbind can detach their
 * listeners after clearing every view field on the target. unbind works once: it nulls target, so
 * a second call throws IllegalStateException.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GoodsDetailActivityV1_ViewBinding<T extends GoodsDetailActivityV1> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next four fields hold the views that received click listeners, so unbind can
   * remove them.
   */
  private View view2131558576;

  private View view2131558803;

  private View view2131558804;

  private View view2131558568;

  private View view2131558791;

  /**
   * Each required lookup fails with an exception whose message names the field or method when the
   * view is missing or of the wrong type.
   */
  @UiThread
  public GoodsDetailActivityV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvLaunchTime = Utils.findRequiredViewAsType(source, R.id.tv_launch_time, "field 'tvLaunchTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Looked up first as a plain View and then cast, because the same view serves both as the
    // tvMore field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'actionClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131558576 = view;
    // Repeated taps arriving before the previous click is handled are dropped, then the view is
    // passed on to actionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'actionClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131558803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, core.base.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.iv_title_kefu = Utils.findRequiredViewAsType(source, R.id.iv_title_kefu, "field 'iv_title_kefu'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tv_account_check = Utils.findRequiredViewAsType(source, R.id.tv_account_check, "field 'tv_account_check'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'actionClick'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    // The back arrow and ll_game_detail have no field on the target; they are looked up only to
    // attach a click listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
    view2131558568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game_detail, "method 'actionClick'");
    view2131558791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvGameArea = null;
    target.tvSalePrice = null;
    target.tvTotalPay = null;
    target.tvLaunchTime = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvUserName = null;
    target.tvMore = null;
    target.btnBuy = null;
    target.rvPhoto = null;
    target.rvGame = null;
    target.scrollView = null;
    target.ll_buy = null;
    target.iv_title_kefu = null;
    target.tvTitleName = null;
    target.tv_account_check = null;
    target.tvFavor = null;

    // Removing the listeners stops them from keeping the target reachable through the views after
    // unbind.
    view2131558576.setOnClickListener(null);
    view2131558576 = null;
    view2131558803.setOnClickListener(null);
    view2131558803 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558568.setOnClickListener(null);
    view2131558568 = null;
    view2131558791.setOnClickListener(null);
    view2131558791 = null;

    this.target = null;
  }
}
