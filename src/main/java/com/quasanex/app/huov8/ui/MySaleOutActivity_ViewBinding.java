/*
 * Connects MySaleOutActivity's title text, ViewPager and TabLayout fields to views in a source
 * view, and routes taps on the left title icon to titleLeft. The constructor does every lookup at
 * once. unbind reverses them and may run only once per binding.
 */
package com.quasanex.app.huov8.ui;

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

/**
 * Binds the fields and the back button of MySaleOutActivity (written by hand in the style of the
 * generated bindings).
 */
public class MySaleOutActivity_ViewBinding<T extends MySaleOutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View viewTitleLeft;

  @UiThread
  public MySaleOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'tabLayout'", TabLayout.class);
    // findRequiredView throws if the source view has no iv_titleLeft, so a layout without it fails
    // when the binding is made.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'titleLeft'");
    viewTitleLeft = view;
    // The listener is debounced, so a fast double tap calls titleLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.vp = null;
    target.tabLayout = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;

    this.target = null;
  }
}
