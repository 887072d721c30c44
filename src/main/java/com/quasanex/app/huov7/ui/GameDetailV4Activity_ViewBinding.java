/*
 * Looks up the game detail screen's views by resource id inside a given root view, stores them in
 * fields of a GameDetailV4Activity, and gives nine of them click listeners that all forward to
 * that activity's onClick. The constructor does all the binding in one pass, and unbind undoes it:
 * it clears every activity field it set, detaches each listener and drops the target reference.
 * Each view that gets a listener is also kept in a private field here, because unbind needs it to
 * remove the listener even when the activity has no field for that view. Each instance can be
 * unbound only once; a second unbind throws.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

public class GameDetailV4Activity_ViewBinding<T extends GameDetailV4Activity> implements Unbinder {

  /**
   * Set in the constructor and cleared by unbind; unbind treats a null value as proof it has
   * already run.
   */
  protected T target;

  /**
   * This field and the other private View fields each hold one view that received a click
   * listener; in this class only unbind reads them, to detach those listeners.
   */
  private View titleLeftView;

  private View downManagerView;

  private View shareView;

  private View shareTextView;

  private View newsView;

  private View vipView;

  /**
   * The activity has no field for this view, for moreServerIconView or for moreActivityView, so
   * this class holds the only reference kept to them.
   */
  private View moreServerView;

  private View moreServerIconView;

  private View moreActivityView;

  /**
   * Must run on the main thread. Each required lookup throws IllegalStateException if the id is
   * absent from source, and each typed lookup also throws if the view is not of the named class.
   * The quoted description string is used only in that error message. If a lookup fails partway,
   * the fields and listeners bound before it stay in place.
   */
  @UiThread
  public GameDetailV4Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    // The same local is reused for each clickable view: one lookup serves the cast into the
    // activity field, the stored reference for unbind and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared static flag is
    // set. It clears the flag and posts a task through the view to set it again, so a second tap
    // on any debounced view before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the final constructor argument rather than the field, so it keeps
        // the activity reachable until unbind detaches it.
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
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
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
    // ll_news is both an activity field and a click source, while the tvNewsTitle text bound above
    // is only a field.
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onClick'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // lineServerInfo and lineNews are bound as plain View without a type check, so any view class
    // under those ids is accepted.
    target.lineServerInfo = Utils.findRequiredView(source, R.id.line_server_info, "field 'lineServerInfo'");
    target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
    target.lineNews = Utils.findRequiredView(source, R.id.line_news, "field 'lineNews'");
    // Bound for clicks only: the description names just the method, and no activity field is
    // assigned.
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
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "method 'onClick'");
    moreActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires. It nulls the activity
   * fields first and then removes each stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard, a repeated call would reach the listener fields, which are already null,
    // and fail with a NullPointerException.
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

    // Nulling the field is not enough on its own: the view still holds the anonymous listener, and
    // that listener holds the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    downManagerView.setOnClickListener(null);
    downManagerView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    moreServerView.setOnClickListener(null);
    moreServerView = null;
    moreServerIconView.setOnClickListener(null);
    moreServerIconView = null;
    moreActivityView.setOnClickListener(null);
    moreActivityView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
