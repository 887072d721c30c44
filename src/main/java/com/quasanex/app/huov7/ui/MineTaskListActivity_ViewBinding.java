/*
 * Binds MineTaskListActivity's four annotated views and sends back-arrow clicks to its onClick
 * through a debounced listener. Only the back arrow is kept as a reference, so unbind can remove
 * its listener; the other fields are simply set to null. A second unbind throws because the target
 * is cleared at the end.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineTaskListActivity_ViewBinding<T extends MineTaskListActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  @UiThread
  public MineTaskListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the field and method named in the message if the layout lacks
    // iv_titleLeft.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.iv_titleName = Utils.findRequiredViewAsType(source, R.id.iv_titleName, "field 'iv_titleName'", ImageView.class);
    // Required like the other fields: binding throws if the layout lacks this view or it is not a
    // RelativeLayout.
    target.huo_sdk_rl_title = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huo_sdk_rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.iv_titleName = null;
    target.huo_sdk_rl_title = null;

    // Detaching the click listener stops the view from pointing back to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
