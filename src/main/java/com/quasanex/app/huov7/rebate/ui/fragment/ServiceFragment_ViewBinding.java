/*
 * Binds a ServiceFragment to its layout. Four TextViews (tvTime, tvQq, tvTel, tv_qqGroup) are
 * looked up into its fields, and ll_qq, ll_tel and ll_qqGroup get debounced listeners that each
 * call the fragment's onClick with the tapped view. unbind clears the fields and listeners in the
 * same way and throws if called a second time.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener set on this row; the same holds for viewTel
   * and viewQqGroup.
   */
  private View viewQq;

  private View viewTel;

  private View viewQqGroup;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tv_qqGroup = Utils.findRequiredViewAsType(source, R.id.tv_qqGroup, "field 'tv_qqGroup'", TextView.class);
    // findRequiredView fails when the id is missing, so each of the three rows must be present in
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    viewTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqGroup, "method 'onClick'");
    viewQqGroup = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvQq = null;
    target.tvTel = null;
    target.tv_qqGroup = null;

    // Detaching each listener releases the fragment reference that the anonymous listeners capture
    // through target.
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewTel.setOnClickListener(null);
    viewTel = null;
    viewQqGroup.setOnClickListener(null);
    viewQqGroup = null;

    // Nulling target is what makes a later unbind call throw.
    this.target = null;
  }
}
