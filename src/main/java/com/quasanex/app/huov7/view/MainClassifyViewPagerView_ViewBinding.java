/*
 * Connects a MainClassifyViewPagerView to its inflated layout. The constructor looks up three
 * required views by id into the target's fields and gives the tv_more view a listener that
 * forwards to target.onClick; unbind undoes all of it. A view that is absent or of the wrong type
 * makes the constructor throw.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainClassifyViewPagerView_ViewBinding<T extends MainClassifyViewPagerView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewTvMore;

  @UiThread
  public MainClassifyViewPagerView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_classify_more, "field 'tvMore'", TextView.class);
    target.recommend_top_vp = Utils.findRequiredViewAsType(source, R.id.recommend_top_vp, "field 'recommend_top_vp'", ViewPager.class);
    target.tab_layout_view = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tab_layout_view'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
    // Debouncing ignores further clicks until the reset it posts to the main thread has run, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMore = null;
    target.recommend_top_vp = null;
    target.tab_layout_view = null;

    // Removing the listener drops the view's reference to the target through the anonymous class.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    this.target = null;
  }
}
