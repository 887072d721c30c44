/*
 * Binds GameDetailAccountDealListGameItem to its layout. The constructor finds five child views by
 * id in source, checks their types, and stores them in target's fields, including the date view.
 * unbind nulls those fields and the target reference, and must not be called twice.
 */
package com.quasanex.app.huov7.rebate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class GameDetailAccountDealListGameItem_ViewBinding<T extends GameDetailAccountDealListGameItem> implements Unbinder {
  protected T target;

  @UiThread
  public GameDetailAccountDealListGameItem_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, if the id is absent or the view has a different
    // class.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_game_date = Utils.findRequiredViewAsType(source, R.id.tv_game_date, "field 'tv_game_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.tv_game_date = null;

    // Clearing target ends the binding and drops this binder's hold on the row.
    this.target = null;
  }
}
