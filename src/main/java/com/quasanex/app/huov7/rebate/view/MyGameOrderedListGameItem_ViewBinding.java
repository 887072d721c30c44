/*
 * Connects MyGameOrderedListGameItem's nine annotated fields to views found by id in a source
 * view; ButterKnife.bind(this) in the item creates this class with the item as both target and
 * source. unbind nulls the same nine fields and then the stored target.
 */
package com.quasanex.app.huov7.rebate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MyGameOrderedListGameItem_ViewBinding <T extends MyGameOrderedListGameItem> implements Unbinder {
  protected T target;

  @UiThread
  public MyGameOrderedListGameItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
    target.tv_down_count = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tv_down_count'", TextView.class);
    target.tv_tag_type = Utils.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'tv_tag_type'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);

    target.tv_item_chong = Utils.findRequiredViewAsType(source, R.id.tv_item_chong, "field 'tv_item_chong'", TextView.class);
    target.tv_item_song = Utils.findRequiredViewAsType(source, R.id.tv_item_song, "field 'tv_item_song'", TextView.class);
    target.tv_item_fan = Utils.findRequiredViewAsType(source, R.id.tv_item_fan, "field 'tv_item_fan'", TextView.class);

    // The reserve button is required too, so item_my_game_ordered must define tv_new_game_order as
    // a TextView or binding throws.
    target.tv_new_game_order = Utils.findRequiredViewAsType(source, R.id.tv_new_game_order, "field 'tv_new_game_order'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared at the end of this method, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameIcon = null;
    target.tvName = null;
    target.tv_down_count = null;
    target.tv_tag_type = null;
    target.gameDetailDownView = null;

    target.tv_item_chong=null;
    target.tv_item_song=null;
    target.tv_item_fan=null;

    target.tv_new_game_order = null;

    this.target = null;
  }
}
