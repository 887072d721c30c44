/*
 * Wires a ServiceFragmentV1 to its layout. The constructor looks up six views into the fragment's
 * fields and attaches debounced click listeners on ll_qq, ll_qqGroup and ll_wechat, which all
 * forward the tapped view to the fragment's onClick. unbind reverses this: it nulls the fields,
 * detaches each listener and drops the target, and it may run only once.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceFragmentV1_ViewBinding<T extends ServiceFragmentV1> implements Unbinder {
  protected T target;

  /**
   * The three row views are kept only so that unbind can remove the listeners set on them.
   */
  private View view2131558640;

  private View view2131558921;

  private View view2131558717;

  @UiThread
  public ServiceFragmentV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, so the
    // layout must contain all six views.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tv_qqGroup = Utils.findRequiredViewAsType(source, R.id.tv_qqGroup, "field 'tv_qqGroup'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    view2131558640 = view;
    // A DebouncingOnClickListener drops a click that follows another too closely, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqGroup, "method 'onClick'");
    view2131558921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view2131558717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvQq = null;
    target.tv_qqGroup = null;
    target.tv_wechat = null;
    target.tv_question_title = null;
    target.recyclerView = null;

    // Removing the listeners stops the rows from holding the fragment through the captured target.
    view2131558640.setOnClickListener(null);
    view2131558640 = null;
    view2131558921.setOnClickListener(null);
    view2131558921 = null;
    view2131558717.setOnClickListener(null);
    view2131558717 = null;

    this.target = null;
  }
}
