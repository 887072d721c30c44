/*
 * Attaches a MoreGameItemAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up eight views by resource id in the source view and stores each one in the matching
 * holder field. unbind sets those fields back to null. The constructor must run before unbind, and
 * unbind can succeed only once for each binding.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/**
 * Provides unbinding from {@link MoreGameItemAdapter.ViewHolder} (used from {@link MoreGameItemAdapter})
 */
public class MoreGameItemAdapter$ViewHolder_ViewBinding<T extends MoreGameItemAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public MoreGameItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type. The row layout therefore has to contain all eight ids with these
    // view types.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
    target.tv_down_count = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tv_down_count'", TextView.class);
    target.tv_tag_type = Utils.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'tv_tag_type'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);
    target.tv_item_chong = Utils.findRequiredViewAsType(source, R.id.tv_item_chong, "field 'tv_item_chong'", TextView.class);
    target.tv_item_song = Utils.findRequiredViewAsType(source, R.id.tv_item_song, "field 'tv_item_song'", TextView.class);
    target.tv_item_fan = Utils.findRequiredViewAsType(source, R.id.tv_item_fan, "field 'tv_item_fan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameIcon = null;
    target.tvName = null;
    target.tv_down_count = null;
    target.tv_tag_type = null;
    target.gameDetailDownView = null;
    target.tv_item_chong = null;
    target.tv_item_song = null;
    target.tv_item_fan = null;

    // Dropping the reference releases the holder; any later call to unbind reaches the exception
    // above.
    this.target = null;
  }
}
