/*
 * Butter Knife binding for MakeMoneyActivity. It binds four fields, among them the fl frame, and a
 * click handler on the title-left image. unbind clears both and runs once.
 */
package com.quasanex.app.huov7.share.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MakeMoneyActivity_ViewBinding<T extends MakeMoneyActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  @UiThread
  public MakeMoneyActivity_ViewBinding(T target) {
    // Needs the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this calls the activity's no-argument onClick, so the clicked
        // view is not passed on.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.huoSdkRlTitle = null;

    // Removing the listener drops its captured target before the binding forgets the view.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // A null target makes a repeated unbind throw.
    this.target = null;
  }
}
