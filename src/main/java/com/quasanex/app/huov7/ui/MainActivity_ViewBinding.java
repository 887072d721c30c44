/*
 * Looks up the views of the MainActivity layout under a source view, stores them in the activity's
 * fields, and sends taps on five tab containers to the activity's onClick. The constructor assigns
 * every field on the target and keeps its own references to the five clickable containers. unbind
 * reverses this by nulling each bound field, detaching the container listeners and dropping the
 * target. Because target is then null, a second unbind throws. The constructor is marked for the
 * UI thread and must finish before the activity reads these fields.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is set in the constructor and nulled at the end of
   * unbind.
   */
  protected T target;

  /**
   * A separate reference to the clickable container, so unbind can still detach its listener after
   * target.rlTabMain has been nulled.
   */
  private View rlTabMainView;

  private View rlTabRebateView;

  private View rlTabServerView;

  private View rlTabServiceView;

  private View rlTabMineView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.ivTabMain = Utils.findRequiredViewAsType(source, R.id.iv_tab_main, "field 'ivTabMain'", ImageView.class);
    target.tvTabMain = Utils.findRequiredViewAsType(source, R.id.tv_tab_main, "field 'tvTabMain'", TextView.class);
    // Fetched as a plain View first so one reference serves the cast field, the saved copy and the
    // listener; the message mentions both the field and onClick for the error case.
    view = Utils.findRequiredView(source, R.id.rl_tab_main, "field 'rlTabMain' and method 'onClick'");
    target.rlTabMain = Utils.castView(view, R.id.rl_tab_main, "field 'rlTabMain'", RelativeLayout.class);
    rlTabMainView = view;
    // All five containers call the same target.onClick, so onClick must tell the tabs apart from
    // clickedView; the debouncing listener drops a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivTabServer = Utils.findRequiredViewAsType(source, R.id.iv_tab_server, "field 'ivTabServer'", ImageView.class);
    target.tvTabServer = Utils.findRequiredViewAsType(source, R.id.tv_tab_server, "field 'tvTabServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_server, "field 'rlTabServer' and method 'onClick'");
    target.rlTabServer = Utils.castView(view, R.id.rl_tab_server, "field 'rlTabServer'", RelativeLayout.class);
    rlTabServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Unlike the other tabs, no TextView field is bound for the rebate tab here.
    target.ivTabRebate = Utils.findRequiredViewAsType(source, R.id.iv_tab_rebate, "field 'ivTabRebate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_rebate, "field 'rlTabRebate' and method 'onClick'");
    target.rlTabRebate = Utils.castView(view, R.id.rl_tab_rebate, "field 'rlTabRebate'", RelativeLayout.class);
    rlTabRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivTabService = Utils.findRequiredViewAsType(source, R.id.iv_tab_service, "field 'ivTabService'", ImageView.class);
    target.tvTabService = Utils.findRequiredViewAsType(source, R.id.tv_tab_service, "field 'tvTabService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_service, "field 'rlTabService' and method 'onClick'");
    target.rlTabService = Utils.castView(view, R.id.rl_tab_service, "field 'rlTabService'", RelativeLayout.class);
    rlTabServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_mine, "field 'rlTabMine' and method 'onClick'");
    target.rlTabMine = Utils.castView(view, R.id.rl_tab_mine, "field 'rlTabMine'", RelativeLayout.class);
    rlTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain lookups with no listener; a missing id still throws, as with every required view
    // above.
    target.tv_tab_fanli = Utils.findRequiredViewAsType(source, R.id.tv_tab_fanli, "field 'tv_tab_fanli'", TextView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.skipTimes = Utils.findRequiredViewAsType(source, R.id.skipTimes, "field 'skipTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since every field is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainVp = null;
    target.ivTabMain = null;
    target.tvTabMain = null;
    target.rlTabMain = null;
    target.ivTabServer = null;
    target.tvTabServer = null;
    target.rlTabServer = null;
    target.ivTabRebate = null;
    target.rlTabRebate = null;
    target.ivTabService = null;
    target.tvTabService = null;
    target.rlTabService = null;
    target.ivTabMine = null;
    target.tvTabMine = null;
    target.rlTabMine = null;
    target.tv_tab_fanli = null;
    target.rl_loading = null;
    target.skipTimes = null;

    // Listeners are removed through the saved references because the target's container fields
    // were already nulled above.
    rlTabMainView.setOnClickListener(null);
    rlTabMainView = null;
    rlTabServerView.setOnClickListener(null);
    rlTabServerView = null;
    rlTabRebateView.setOnClickListener(null);
    rlTabRebateView = null;
    rlTabServiceView.setOnClickListener(null);
    rlTabServiceView = null;
    rlTabMineView.setOnClickListener(null);
    rlTabMineView = null;

    // Clearing target last means any later unbind call fails at the guard instead of touching
    // cleared references.
    this.target = null;
  }
}
