/*
 * Binds GameItemDownView's fields to its child views by id and routes clicks on the progress bar
 * and share label to its onClick; unbind reverses every binding.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameItemDownView_ViewBinding<T extends GameItemDownView> implements Unbinder {
  protected T target;
  private View pbDownView;
  private View tvShareView;

  @UiThread
  public GameItemDownView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the inflated layout; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.pb_down, "field 'pbDown' and method 'onClick'");
    target.pbDown = Utils.castView(view, R.id.pb_down, "field 'pbDown'", ProgressBar.class);
    pbDownView = view;
    // Ignores further clicks until its reset is posted on the main thread, so a rapid double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDownStatus = Utils.findRequiredViewAsType(source, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bg_item_download = Utils.findRequiredViewAsType(source, R.id.ll_bg_item_download, "field 'll_bg_item_download'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pbDown = null;
    target.tvDownStatus = null;
    target.tvShare = null;
    target.ll_bg_item_download = null;

    // Removing the listeners drops the views' references to target.
    pbDownView.setOnClickListener(null);
    pbDownView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    this.target = null;
  }
}
