/*
 * Binds seven view fields of a ClassifyListFragment to its layout and sends clicks on five of them
 * to the fragment's onClick; unbind reverses both steps. It matches the binding for
 * ClassifyFragment except that it has no progressBar. The five clickable views are also kept in
 * private fields, because unbind sets the fragment's fields to null before it clears the
 * listeners. Each binding can be unbound once; a second unbind throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ClassifyListFragment_ViewBinding<T extends ClassifyListFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  private View viewIvGoDownload;

  private View viewIvGoSearch;

  private View viewIvGoScan;

  private View viewTvClassifyMore;

  private View viewRlGoSearch;

  @UiThread
  public ClassifyListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, and the message names the field and, for
    // clickable views, the onClick method.
    target.recommend_top_vp = Utils.findRequiredViewAsType(source, R.id.recommend_top_vp, "field 'recommend_top_vp'", ViewPager.class);
    target.tab_layout_view = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tab_layout_view'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_download, "field 'iv_go_download' and method 'onClick'");
    target.iv_go_download = Utils.castView(view, R.id.iv_go_download, "field 'iv_go_download'", ImageView.class);
    viewIvGoDownload = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread's next
    // posted run, so one tap triggers onClick once; onClick then switches on v.getId().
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws at this check before it can touch views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommend_top_vp = null;
    target.tab_layout_view = null;
    target.iv_go_download = null;
    target.iv_go_search = null;
    target.iv_go_scan = null;
    target.tv_classify_more = null;
    target.rl_go_search = null;

    // Listeners are removed through the private copies because the fragment's fields are null by
    // now; after this the views no longer hold listeners that reference the fragment.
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

    // Last step, which marks the binding as used so any later unbind throws.
    this.target = null;
  }
}
