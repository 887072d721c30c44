/*
 * Looks up each of the fragment's bound fields by id in the inflated source view and routes clicks
 * on five of those views to its onClick. ButterKnife's required lookups throw when an id is
 * missing from the layout or has another view type. The five clickable views are also kept here so
 * that unbind can detach their listeners. unbind nulls every field it set on the fragment, and
 * calling it a second time throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

/**
 * Generic in T, so a subclass of the fragment can use the same binding.
 */
public class DetailDescFragmentV1_ViewBinding<T extends DetailDescFragmentV1> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these five fields holds a click-wired view, kept only so unbind can remove its
   * listener.
   */
  private View viewServerTotal;

  private View viewRebateApply;

  private View viewRebateApplyIcon;

  private View viewNews;

  private View viewMoreActivity;

  /**
   * Runs on the UI thread. Each clickable view is fetched once, cast into the fragment field,
   * remembered here, and then given a listener.
   */
  @UiThread
  public DetailDescFragmentV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rcyGameImgs = Utils.findRequiredViewAsType(source, R.id.rcy_game_imgs, "field 'rcyGameImgs'", RecyclerView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expend_text, "field 'expandTextView'", TextViewExpandableAnimation.class);
    target.rlGameIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_game_introduce, "field 'rlGameIntroduce'", LinearLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
    target.ll_activity_title = Utils.findRequiredViewAsType(source, R.id.ll_activity_title, "field 'll_activity_title'", LinearLayout.class);
    target.lv_activity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lv_activity'", ListView.class);
    // Fetched and cast in two steps so the same View object serves as the field, the stored
    // reference and the listener owner.
    view = Utils.findRequiredView(source, R.id.ll_server_total, "field 'll_server_total' and method 'onClick'");
    target.ll_server_total = Utils.castView(view, R.id.ll_server_total, "field 'll_server_total'", LinearLayout.class);
    viewServerTotal = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks and passes the clicked view
    // on, so its id picks the branch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
    target.expendRebate = Utils.findRequiredViewAsType(source, R.id.expend_rebate, "field 'expendRebate'", TextViewExpandableAnimation.class);
    target.expendVip = Utils.findRequiredViewAsType(source, R.id.expend_vip, "field 'expendVip'", TextViewExpandableAnimation.class);
    // The rebate text and icon both call the same onClick, where they share one case.
    view = Utils.findRequiredView(source, R.id.tv_rebate_apply, "field 'tvRebateApply' and method 'onClick'");
    target.tvRebateApply = Utils.castView(view, R.id.tv_rebate_apply, "field 'tvRebateApply'", TextView.class);
    viewRebateApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rebate_apply, "field 'ivRebateApply' and method 'onClick'");
    target.ivRebateApply = Utils.castView(view, R.id.iv_rebate_apply, "field 'ivRebateApply'", ImageView.class);
    viewRebateApplyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The news row is wired to onClick as well, although its case there does nothing.
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onClick'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    viewNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "field 'tv_more_activity' and method 'onClick'");
    target.tv_more_activity = Utils.castView(view, R.id.tv_more_activity, "field 'tv_more_activity'", TextView.class);
    viewMoreActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.recyclerView_activity = Utils.findRequiredViewAsType(source, R.id.recyclerView_activity, "field 'recyclerView_activity'", RecyclerView.class);
  }

  /**
   * Clearing target first makes a second call throw. After this the fragment's view fields are
   * null, which is what the early returns in setGame and setLikeGames test for.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyGameImgs = null;
    target.expandTextView = null;
    target.rlGameIntroduce = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;
    target.ll_activity_title = null;
    target.lv_activity = null;
    target.ll_server_total = null;
    target.llServerLine = null;
    target.expendRebate = null;
    target.expendVip = null;
    target.tvRebateApply = null;
    target.ivRebateApply = null;
    target.llNews = null;
    target.tv_more_activity = null;
    target.tvNewsTitle = null;
    target.recyclerView_activity = null;

    // Detaching the listeners stops the views from calling back into the fragment once the fields
    // are cleared.
    viewServerTotal.setOnClickListener(null);
    viewServerTotal = null;
    viewRebateApply.setOnClickListener(null);
    viewRebateApply = null;
    viewRebateApplyIcon.setOnClickListener(null);
    viewRebateApplyIcon = null;
    viewNews.setOnClickListener(null);
    viewNews = null;
    viewMoreActivity.setOnClickListener(null);
    viewMoreActivity = null;
  }
}
