/*
 * Connects DownloadedListFragment's view fields to the views found by id under the source view and
 * sends clicks on six of them to target.onClick. The constructor looks up each id with
 * ButterKnife's required-view helpers and checks the view type, so layout mismatches fail at bind
 * time. Each clickable view is also kept in a private field so unbind can detach its listener.
 * unbind nulls the fragment's fields and this object's references, and can run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.DownloadingGamesView;

/**
 * The type parameter lets the same binding serve subclasses of the fragment.
 */
public class DownloadedListFragment_ViewBinding<T extends DownloadedListFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View viewIvTitleLeft;

  private View viewIvEdit;

  private View viewTvEdit;

  private View viewDownloadingGames;

  private View viewTvSelectAll;

  private View viewTvDelete;

  /**
   * Must run on the main thread; every id below must exist under source or binding fails.
   */
  @UiThread
  public DownloadedListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the fragment's single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and typed in one step and aren't kept here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloading_games, "field 'downloadingGames' and method 'onClick'");
    target.downloadingGames = Utils.castView(view, R.id.downloading_games, "field 'downloadingGames'", DownloadingGamesView.class);
    viewDownloadingGames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcyDownloadComplite = Utils.findRequiredViewAsType(source, R.id.rcy_download_complite, "field 'rcyDownloadComplite'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEditMenu = Utils.findRequiredViewAsType(source, R.id.ll_edit_menu, "field 'llEditMenu'", LinearLayout.class);
    target.activityDownLoadManager = Utils.findRequiredViewAsType(source, R.id.activity_down_load_manager, "field 'activityDownLoadManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the last line below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fragment's view fields so it holds no views after unbinding.
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.ivEdit = null;
    target.tvEdit = null;
    target.downloadingGames = null;
    target.rcyDownloadComplite = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llEditMenu = null;
    target.activityDownLoadManager = null;

    // The anonymous listeners capture target, so each is detached before the view reference is
    // dropped.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewDownloadingGames.setOnClickListener(null);
    viewDownloadingGames = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;

    this.target = null;
  }
}
