/*
 * Finds the views of a GameDetailV5Activity's detail screen by resource id under a root view,
 * assigns them to the activity's fields, and gives thirteen of them debounced click listeners that
 * all call the activity's single onClick with the tapped view. The constructor binds everything in
 * one pass on the main thread, and unbind reverses it. unbind nulls each activity field, then
 * detaches every listener through the private view references kept here, and clears the target
 * last. Those private references are what let unbind reach views that have no activity field, such
 * as tv_more_server and iv_more_server. A second unbind on the same instance throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

public class GameDetailV5Activity_ViewBinding<T extends GameDetailV5Activity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; the null state is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * This field and the twelve after it each keep one view that was given a click listener. In this
   * class only unbind reads them, to detach those listeners.
   */
  private View titleLeftView;

  private View downManagerView;

  private View newsTitleView;

  private View shareView;

  private View shareTextView;

  private View vipView;

  private View moreActivityView;

  private View addQqGroupView;

  private View collectView;

  private View detailOrderView;

  private View shareDetailView;

  /**
   * moreServerView and moreServerIconView have no counterpart field on the activity, so these
   * fields are the only hold on those views.
   */
  private View moreServerView;

  private View moreServerIconView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id, or a view that is not of
   * the requested class, throws IllegalStateException, and the quoted description appears only in
   * that message. Bindings made before a failing lookup are left in place.
   */
  @UiThread
  public GameDetailV5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    // One local serves each clickable view in turn. The view is found once, cast into its activity
    // field if it has one, stored for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener shares one static enabled flag across all its instances and clears
    // it on each accepted click until a task posted through the view resets it. Two quick taps,
    // even on different bound views, produce only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the final target parameter, so the activity stays
        // reachable from the view until unbind removes the listener.
        target.onClick(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_downManager, "field 'ivDownManager' and method 'onClick'");
    target.ivDownManager = Utils.castView(view, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
    downManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    // Here the news title text is itself clickable, and its view is stored in newsTitleView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle' and method 'onClick'");
    target.tvNewsTitle = Utils.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    newsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_news is bound only as a field and gets no listener, so no reference to it is stored here.
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as plain View with no class check, so these two ids accept any view type.
    target.lineServerInfo = Utils.findRequiredView(source, R.id.line_server_info, "field 'lineServerInfo'");
    target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
    target.lineNews = Utils.findRequiredView(source, R.id.line_news, "field 'lineNews'");
    // tv_more_activity is both a field and a click source, so unbind clears it in two places: the
    // activity field and moreActivityView.
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "field 'tv_more_activity' and method 'onClick'");
    target.tv_more_activity = Utils.castView(view, R.id.tv_more_activity, "field 'tv_more_activity'", TextView.class);
    moreActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The view under this id must be a TextViewExpandableAnimation, or the lookup throws.
    target.tv_game_fuli = Utils.findRequiredViewAsType(source, R.id.tv_game_fuli, "field 'tv_game_fuli'", TextViewExpandableAnimation.class);
    view = Utils.findRequiredView(source, R.id.ll_add_qq_group, "field 'll_add_qq_group' and method 'onClick'");
    target.ll_add_qq_group = Utils.castView(view, R.id.ll_add_qq_group, "field 'll_add_qq_group'", LinearLayout.class);
    addQqGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_down_count, ll_game_fuli and tv_score_game_detail are fields only, with no listener.
    target.tv_down_count = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tv_down_count'", TextView.class);
    target.ll_game_fuli = Utils.findRequiredViewAsType(source, R.id.ll_game_fuli, "field 'll_game_fuli'", LinearLayout.class);
    target.tv_score_game_detail = Utils.findRequiredViewAsType(source, R.id.tv_score_game_detail, "field 'tv_score_game_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onClick'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_collect, tv_detail_order and tv_share_detail each follow the same pattern: a typed field,
    // a stored reference and a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_detail_order, "field 'tv_detail_order' and method 'onClick'");
    target.tv_detail_order = Utils.castView(view, R.id.tv_detail_order, "field 'tv_detail_order'", TextView.class);
    detailOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_detail, "field 'tv_share_detail' and method 'onClick'");
    target.tv_share_detail = Utils.castView(view, R.id.tv_share_detail, "field 'tv_share_detail'", TextView.class);
    shareDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound for clicks only: no activity field is assigned, and the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_more_server, "method 'onClick'");
    moreServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_server, "method 'onClick'");
    moreServerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call it (CallSuper). It runs in three stages: the activity
   * fields, then the listeners, then the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second call here; otherwise it would dereference listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.gameTagView = null;
    target.llSizeType = null;
    target.llServerLine = null;
    target.llHeadView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.ivDownManager = null;
    target.toolbar = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.gameDetailDownView = null;
    target.loadview = null;
    target.tvNewsTitle = null;
    target.tvVipTitle = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llNews = null;
    target.llVip = null;
    target.lineServerInfo = null;
    target.llServerInfo = null;
    target.lineNews = null;
    // Every field the constructor assigns needs a matching null in this list, or the activity
    // keeps that view after unbind.
    target.tv_more_activity = null;
    target.tv_game_fuli = null;
    target.ll_add_qq_group = null;
    target.tv_down_count = null;
    target.ll_game_fuli = null;
    target.tv_score_game_detail = null;
    target.tv_collect = null;
    target.tv_detail_order = null;
    target.tv_share_detail = null;

    // Removing each listener cuts the link from the view back to the activity through the captured
    // target; only nulling the field would leave that link in place.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    downManagerView.setOnClickListener(null);
    downManagerView = null;
    newsTitleView.setOnClickListener(null);
    newsTitleView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    moreActivityView.setOnClickListener(null);
    moreActivityView = null;
    addQqGroupView.setOnClickListener(null);
    addQqGroupView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    detailOrderView.setOnClickListener(null);
    detailOrderView = null;
    shareDetailView.setOnClickListener(null);
    shareDetailView = null;
    moreServerView.setOnClickListener(null);
    moreServerView = null;
    moreServerIconView.setOnClickListener(null);
    moreServerIconView = null;

    // Cleared last, so any later call hits the guard at the top.
    this.target = null;
  }
}
