/*
 * Butter Knife binding for GoldExchangeActivity. Ten fields, including the coin input and the
 * exchange button, are written into the activity. Only the title-left image gets a click handler,
 * which calls onClick with the view. unbind clears everything and may run once.
 */
package com.quasanex.app.huov7.share.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GoldExchangeActivity_ViewBinding<T extends GoldExchangeActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  @UiThread
  public GoldExchangeActivity_ViewBinding(T target) {
    // Binds against the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or another view type throws here and stops the rest
    // of the binding.
    target.etPtb = Utils.findRequiredViewAsType(source, R.id.et_ptb, "field 'etPtb'", EditText.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // Bound only as a field; no click handler is attached to it in this class.
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    // findRequiredView plus castView lets one lookup feed both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPtb = null;
    target.tvPtb = null;
    target.tvGold = null;
    target.btnExchange = null;
    target.tvHint = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.ivTitleLeft = null;
    target.ivTitleDown = null;

    // The anonymous listener captures target, so clearing it ends the view's reference to the
    // activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Cleared last, so a second unbind meets the null check and throws.
    this.target = null;
  }
}
