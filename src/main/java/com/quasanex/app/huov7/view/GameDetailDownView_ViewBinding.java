/*
 * Connects GameDetailDownView to its layout by filling four view fields: a progress bar, a status
 * text, a share text and a background layout. Taps on the progress bar and on the share text both
 * go to the target's single onClick method through debouncing listeners. The status text and
 * background layout get fields only, no listener. The two tappable views are kept in private
 * fields so unbind can remove their listeners after clearing the target's fields.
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

public class GameDetailDownView_ViewBinding<T extends GameDetailDownView> implements Unbinder {
  protected T target;

  private View viewPbDown;

  private View viewTvShare;

  @UiThread
  public GameDetailDownView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View and then cast, so the same reference serves as the
    // field, the click source and the stored handle for unbind.
    view = Utils.findRequiredView(source, R.id.pb_down, "field 'pbDown' and method 'onClick'");
    target.pbDown = Utils.castView(view, R.id.pb_down, "field 'pbDown'", ProgressBar.class);
    viewPbDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a field is bound here; taps on the status text are not routed to onClick.
    target.tvDownStatus = Utils.findRequiredViewAsType(source, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_bg_item_download = Utils.findRequiredViewAsType(source, R.id.ll_bg_item_download, "field 'll_bg_item_download'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pbDown = null;
    target.tvDownStatus = null;
    target.tvShare = null;
    target.ll_bg_item_download = null;

    // Listeners are removed through the stored references, because the target's fields were nulled
    // just above.
    viewPbDown.setOnClickListener(null);
    viewPbDown = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

    this.target = null;
  }
}
