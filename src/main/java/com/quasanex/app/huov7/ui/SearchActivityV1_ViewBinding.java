/*
 * Connects the views of SearchActivityV1's layout to its fields and routes four clickable views to
 * target.onClick. The constructor looks up each view by id and fails with a message naming the
 * field if it is missing or has the wrong type. For clickable views, it also attaches a Butter
 * Knife debouncing listener and keeps a private reference to the view. unbind reverses all of this
 * once: it clears the target's fields, detaches those listeners and drops the target, so a second
 * call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SearchActivityV1_ViewBinding<T extends SearchActivityV1> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view, along with the three fields
   * below.
   */
  private View ivTitleLeftView;

  private View ivDeleteView;

  private View ivGotoMsgView;

  private View tvSearchView;

  @UiThread
  public SearchActivityV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source.
    // castView checks the type next.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener ignores a second click that arrives right after the first, then
    // calls onClick on the activity with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that have no click
    // handler.
    target.rcyHotSearch = Utils.findRequiredViewAsType(source, R.id.rcy_hot_search, "field 'rcyHotSearch'", RecyclerView.class);
    target.rcyHistory = Utils.findRequiredViewAsType(source, R.id.rcy_history, "field 'rcyHistory'", RecyclerView.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
    target.rcy_hot_tab = Utils.findRequiredViewAsType(source, R.id.rcy_hot_tab, "field 'rcy_hot_tab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcySearchReault = Utils.findRequiredViewAsType(source, R.id.rcy_search_resault, "field 'rcySearchReault'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "field 'ivGotoMsg' and method 'onClick'");
    target.ivGotoMsg = Utils.castView(view, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    ivGotoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or an unbind after a failed bind cleared nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first so the activity holds no views. The listeners are then removed,
    // so the views no longer reference target.
    target.ivTitleLeft = null;
    target.rcyHotSearch = null;
    target.rcyHistory = null;
    target.llHotSearch = null;
    target.rcy_hot_tab = null;
    target.iv_delete = null;
    target.rcySearchReault = null;
    target.swrefresh = null;
    target.ivGotoMsg = null;
    target.etSearch = null;
    target.tv_search = null;
    target.ivSearch = null;
    target.activitySearch = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivGotoMsgView.setOnClickListener(null);
    ivGotoMsgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Cleared last, because the steps above read target through the local copy.
    this.target = null;
  }
}
