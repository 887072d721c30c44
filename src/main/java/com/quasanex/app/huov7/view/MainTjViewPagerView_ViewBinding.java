/*
 * Connects a MainTjViewPagerView to its inflated layout. Each of the four clickable TextViews is
 * looked up, cast into its field and given a listener that forwards to target.onClick. The pager
 * and root layout are then bound by type. The clickable views are kept so unbind can detach
 * exactly those listeners. Missing or mistyped views throw during construction, and a second
 * unbind throws.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainTjViewPagerView_ViewBinding<T extends MainTjViewPagerView> implements Unbinder {
  protected T target;

  /**
   * This and the next three view fields are held only so unbind can clear the listeners set on
   * them.
   */
  private View viewTvTab1;

  private View viewTvTab2;

  private View viewTvTab3;

  private View viewTvMore;

  @UiThread
  public MainTjViewPagerView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup is split from the cast so one view gets both the field and the click listener;
    // the description string is used in the exception text when the view is absent or of another
    // type.
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    viewTvTab1 = view;
    // Debouncing ignores further clicks until the reset it posts to the main thread has run, so a
    // rapid double tap on a tab or the more link reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    viewTvTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
    viewTvTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // vp_main must resolve to a MyViewPager in the layout, or binding throws.
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpList'", MyViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvMore = null;
    target.vpList = null;
    target.llRoot = null;

    // Listeners are removed from the kept views so those views no longer hold the target.
    viewTvTab1.setOnClickListener(null);
    viewTvTab1 = null;
    viewTvTab2.setOnClickListener(null);
    viewTvTab2 = null;
    viewTvTab3.setOnClickListener(null);
    viewTvTab3 = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    this.target = null;
  }
}
