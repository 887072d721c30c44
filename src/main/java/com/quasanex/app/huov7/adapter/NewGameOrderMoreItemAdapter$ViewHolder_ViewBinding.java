/*
 * Connects a NewGameOrderMoreItemAdapter.ViewHolder to the eight views of its row. The constructor
 * looks up each view by id and assigns it to the holder's field, and unbind nulls all of them and
 * the stored target. The holder's constructor uses the bound recyclerView straight after
 * ButterKnife.bind, so the nested list must be found here first.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewGameOrderMoreItemAdapter$ViewHolder_ViewBinding<T extends NewGameOrderMoreItemAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public NewGameOrderMoreItemAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The icon and name fields are looked up under iv_game_img and tv_game_name, not the ids used
    // by the other item binding, so the row layout must provide these ids.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
    target.tv_new_game_order_list = Utils.findRequiredViewAsType(source, R.id.tv_new_game_order_list, "field 'tv_new_game_order_list'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);
    target.tv_count_order = Utils.findRequiredViewAsType(source, R.id.tv_count_order, "field 'tv_count_order'", TextView.class);
    target.tv_time_online = Utils.findRequiredViewAsType(source, R.id.tv_time_online, "field 'tv_time_online'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Throws on a second unbind, because the first one has already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.recyclerView = null;
    target.ivGameIcon = null;
    target.tvName = null;
    target.tv_new_game_order_list = null;
    target.gameDetailDownView = null;
    target.tv_count_order = null;
    target.tv_time_online = null;
    target.tv_type = null;
    this.target = null;
  }
}
