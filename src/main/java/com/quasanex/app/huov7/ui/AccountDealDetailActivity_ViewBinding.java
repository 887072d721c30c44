/*
 * Connects AccountDealDetailActivity's fields to views in a source hierarchy and routes clicks on
 * the three title images to its onClick. The constructor looks each view up by id and requires it
 * to be present. unbind reverses this by clearing the fields and click listeners, and it may run
 * only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class AccountDealDetailActivity_ViewBinding<T extends AccountDealDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each of the three view fields keeps a clickable view so unbind can detach its listener.
   */
  private View view2131558568;

  private View view2131558600;

  private View view2131558571;

  @UiThread
  public AccountDealDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'iv_titleLeft' and method 'onClick'");
    target.iv_titleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'iv_titleLeft'", ImageView.class);
    view2131558568 = view;
    // The debouncing listener filters out rapid repeat clicks, then passes the clicked view to
    // onClick, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search' and method 'onClick'");
    target.iv_title_search = Utils.castView(view, R.id.iv_title_search, "field 'iv_title_search'", ImageView.class);
    view2131558600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_down, "field 'iv_title_down' and method 'onClick'");
    target.iv_title_down = Utils.castView(view, R.id.iv_title_down, "field 'iv_title_down'", ImageView.class);
    view2131558571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click handler, so only the typed lookup is needed.
    target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recy_main_tj_new_game, "field 'recyMainTj'", RecyclerView.class);
    target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.srf_main_tj, "field 'srfMainTj'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_titleLeft = null;
    target.iv_title_search = null;
    target.iv_title_down = null;
    target.recyMainTj = null;
    target.srfMainTj = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view2131558568.setOnClickListener(null);
    view2131558568 = null;
    view2131558600.setOnClickListener(null);
    view2131558600 = null;
    view2131558571.setOnClickListener(null);
    view2131558571 = null;

    this.target = null;
  }
}
