/*
 * Binds AccountDealMineItem to its layout. The constructor finds eight child views by id in
 * source, checks their types, and assigns them to target's package-visible fields, including the
 * status, delete and edit views. unbind nulls all eight and drops target, and it may be called
 * only once.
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

public class AccountDealMineItem_ViewBinding<T extends AccountDealMineItem> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDealMineItem_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, with the quoted field name
    // in the error.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tv_chongzhi = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tv_chongzhi = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.tv_shenhe = null;
    target.tv_delete = null;
    target.tv_edit = null;

    // Releasing target means the row is no longer held by this binder.
    this.target = null;
  }
}
