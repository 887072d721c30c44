/*
 * Butter Knife binding for CoinRecordActivity: one title text field plus a click handler on the
 * title-left view, both undone by a single unbind.
 */
package com.quasanex.app.huov7.share.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class CoinRecordActivity_ViewBinding<T extends CoinRecordActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  @UiThread
  public CoinRecordActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // Bound for the click only; no field in the activity receives this view.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only tvTitleName is cleared, since it is the one field written by the constructor.
    target.tvTitleName = null;

    // Removing the listener drops its hold on target. target then goes null, so a later unbind
    // throws.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
