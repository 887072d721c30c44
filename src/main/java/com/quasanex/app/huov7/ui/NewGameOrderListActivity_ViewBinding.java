/*
 * Connects a NewGameOrderListActivity to its layout. The constructor finds each required view
 * under source by id and stores it, typed, in the matching target field. It gives the three title
 * icons debounced listeners that forward to target.onClick. The icons are kept in fields so unbind
 * can detach those listeners after clearing the target's view fields; calling unbind again after
 * the target is released throws.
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

public class NewGameOrderListActivity_ViewBinding<T extends NewGameOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View titleLeftView;

  private View titleSearchView;

  private View titleDownView;

  @UiThread
  public NewGameOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'iv_titleLeft' and method 'onClick'");
    target.iv_titleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'iv_titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search' and method 'onClick'");
    target.iv_title_search = Utils.castView(view, R.id.iv_title_search, "field 'iv_title_search'", ImageView.class);
    titleSearchView = view;
    // Debounced, so repeated rapid taps on the search icon call onClick once; the activity's
    // switch routes it by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_down, "field 'iv_title_down' and method 'onClick'");
    target.iv_title_down = Utils.castView(view, R.id.iv_title_down, "field 'iv_title_down'", ImageView.class);
    titleDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field recyMainTj is filled from the id recy_main_tj_new_game, so the layout must contain
    // that id or binding fails with this description.
    target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recy_main_tj_new_game, "field 'recyMainTj'", RecyclerView.class);
    target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.srf_main_tj, "field 'srfMainTj'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_titleLeft = null;
    target.iv_title_search = null;
    target.iv_title_down = null;
    target.recyMainTj = null;
    target.srfMainTj = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleSearchView.setOnClickListener(null);
    titleSearchView = null;
    titleDownView.setOnClickListener(null);
    titleDownView = null;

    // Clearing target last marks the binding as released, which the null check above relies on.
    this.target = null;
  }
}
