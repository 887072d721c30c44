/*
 * Wires the views of a ClassifyFragment's layout into that fragment's fields and sends clicks on
 * five of them to its onClick. unbind undoes both steps. The constructor looks up each view in
 * source by its resource id and casts it to the field's type. It also keeps the five clickable
 * views in private fields, because unbind sets the fragment's own fields to null before it removes
 * the listeners. unbind works once per binding, after the constructor; calling it a second time
 * throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  /**
   * Set until unbind and null afterwards, which is how a repeated unbind call is detected.
   */
  protected T target;

  private View viewIvGoDownload;

  private View viewIvGoSearch;

  private View viewIvGoScan;

  private View viewTvClassifyMore;

  private View viewRlGoSearch;

  @UiThread
  public ClassifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another type, so a layout change fails at bind time rather than as a later
    // null.
    target.recommend_top_vp = Utils.findRequiredViewAsType(source, R.id.recommend_top_vp, "field 'recommend_top_vp'", ViewPager.class);
    target.tab_layout_view = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tab_layout_view'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_download, "field 'iv_go_download' and method 'onClick'");
    target.iv_go_download = Utils.castView(view, R.id.iv_go_download, "field 'iv_go_download'", ImageView.class);
    viewIvGoDownload = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next posted run, so a
    // double tap reaches onClick once. All five views share one onClick, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_search, "field 'iv_go_search' and method 'onClick'");
    target.iv_go_search = Utils.castView(view, R.id.iv_go_search, "field 'iv_go_search'", ImageView.class);
    viewIvGoSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_scan, "field 'iv_go_scan' and method 'onClick'");
    target.iv_go_scan = Utils.castView(view, R.id.iv_go_scan, "field 'iv_go_scan'", ImageView.class);
    viewIvGoScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify_more, "field 'tv_classify_more' and method 'onClick'");
    target.tv_classify_more = Utils.castView(view, R.id.tv_classify_more, "field 'tv_classify_more'", TextView.class);
    viewTvClassifyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_search, "field 'rl_go_search' and method 'onClick'");
    target.rl_go_search = Utils.castView(view, R.id.rl_go_search, "field 'rl_go_search'", RelativeLayout.class);
    viewRlGoSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // progressBar gets no listener, so no private copy is kept for it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below act on one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommend_top_vp = null;
    target.tab_layout_view = null;
    target.iv_go_download = null;
    target.iv_go_search = null;
    target.iv_go_scan = null;
    target.tv_classify_more = null;
    target.rl_go_search = null;
    target.progressBar = null;

    // The private copies are used here because the target's fields were set to null just above.
    viewIvGoDownload.setOnClickListener(null);
    viewIvGoDownload = null;
    viewIvGoSearch.setOnClickListener(null);
    viewIvGoSearch = null;
    viewIvGoScan.setOnClickListener(null);
    viewIvGoScan = null;
    viewTvClassifyMore.setOnClickListener(null);
    viewTvClassifyMore = null;
    viewRlGoSearch.setOnClickListener(null);
    viewRlGoSearch = null;

    // Cleared last; from here on any further unbind call throws.
    this.target = null;
  }
}
