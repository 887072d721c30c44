/*
 * Connects a NewGameOrderItemAdapter.ViewHolder to its row views. The constructor looks up five
 * child views by id and stores them in the holder's fields, and unbind sets those fields and the
 * stored target back to null. ButterKnife.bind finds this class by taking the holder's binary name
 * and appending "_ViewBinding".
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

public class NewGameOrderItemAdapter$ViewHolder_ViewBinding<T extends NewGameOrderItemAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public NewGameOrderItemAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Each lookup throws an exception naming the field if the row layout has no view with that id,
    // or if the view found is not of the requested type.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_new_game_order = Utils.findRequiredViewAsType(source, R.id.tv_new_game_order, "field 'tv_new_game_order'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivGameIcon = null;
    target.tvName = null;
    target.tv_new_game_order = null;
    target.gameDetailDownView = null;
    target.tvTagMark = null;
    this.target = null;
  }
}
