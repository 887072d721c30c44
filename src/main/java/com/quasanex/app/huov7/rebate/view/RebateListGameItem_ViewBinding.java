/*
 * Butter Knife binding for a RebateListGameItem. The constructor writes eight looked-up views
 * straight into the item's fields, and unbind sets them back to null, once only.
 */
package com.quasanex.app.huov7.rebate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/**
 * Fills the target's view fields from the inflated source. findRequiredViewAsType throws if an id
 * is missing or has another type, so the layout and these field types must agree.
 */
public class RebateListGameItem_ViewBinding<T extends RebateListGameItem> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as spent.
   */
  protected T target;

  /**
   * Writes the item's fields directly, so they cannot be private in RebateListGameItem. source
   * must be the view the item's layout was inflated into.
   */
  @UiThread
  public RebateListGameItem_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is missing or is of
    // another type.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    // The layout must use RebateGameTagView itself at gameTagView, or the typed lookup throws.
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.llRebateMoney = Utils.findRequiredViewAsType(source, R.id.ll_rebate_money, "field 'llRebateMoney'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the target's references to its views.
    target.ivGameImg = null;
    target.tvGameName = null;
    target.gameTagView = null;
    target.tvRebateMoney = null;
    target.llRebateMoney = null;
    target.tvRebate = null;
    target.tvEnter = null;
    target.tvTagMark = null;

    // Cleared last, so a repeated unbind hits the check above.
    this.target = null;
  }
}
