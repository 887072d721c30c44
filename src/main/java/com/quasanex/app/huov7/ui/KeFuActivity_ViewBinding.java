/*
 * Wires KeFuActivity's annotated fields to views in its layout and routes clicks on the back arrow
 * and on the QQ, QQ group and WeChat rows to its onClick. All four clickable views are kept so
 * unbind can detach their listeners. The three rows have no field in the activity, only a click
 * binding. A binding can be cleared only once; a second unbind throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class KeFuActivity_ViewBinding<T extends KeFuActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  private View qqView;

  private View qqGroupView;

  private View wechatView;

  @UiThread
  public KeFuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view type differs, so all
    // seven fields are non-null once the constructor returns.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tv_qqGroup = Utils.findRequiredViewAsType(source, R.id.tv_qqGroup, "field 'tv_qqGroup'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'iv_titleLeft' and method 'onClick'");
    target.iv_titleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'iv_titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This row is bound by method only: nothing is cast or assigned to the activity, and it just
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    qqView = view;
    // Debounced listeners drop a click that arrives before the previous one has been handled, so a
    // quick second tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqGroup, "method 'onClick'");
    qqGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    wechatView = view;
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
    // target is set to null at the end of unbind, which makes this guard fire on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvQq = null;
    target.tv_qqGroup = null;
    target.tv_wechat = null;
    target.tv_question_title = null;
    target.iv_titleLeft = null;
    target.recyclerView = null;

    // Listeners are cleared so the views stop referencing the activity after unbinding.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqGroupView.setOnClickListener(null);
    qqGroupView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;

    this.target = null;
  }
}
