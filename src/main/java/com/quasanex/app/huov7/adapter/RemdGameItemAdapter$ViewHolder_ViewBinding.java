/*
 * Connects a RemdGameItemAdapter.ViewHolder to its row views. The constructor finds seven views by
 * id, including the icon, the name, tag and size labels, the download view and the two
 * LinearLayouts styled per position, and stores each in the holder; unbind sets all seven back to
 * null. Butter Knife's findRequiredViewAsType fails at once when an id is missing or names a view
 * of another type.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameRmdItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RemdGameItemAdapter$ViewHolder_ViewBinding<T extends RemdGameItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RemdGameItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
    target.tv_tag_size = Utils.findRequiredViewAsType(source, R.id.tv_tag_size, "field 'tv_tag_size'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameRmdItemDownView.class);
    target.ll_item_rmd = Utils.findRequiredViewAsType(source, R.id.ll_item_rmd, "field 'll_item_rmd'", LinearLayout.class);
    target.ll_item_rmd_type = Utils.findRequiredViewAsType(source, R.id.ll_item_rmd_type, "field 'll_item_rmd_type'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind call succeeds; target is null afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameIcon = null;
    target.tvName = null;
    target.tvTagMark = null;
    target.tv_tag_size = null;
    target.gameDetailDownView = null;
    target.ll_item_rmd = null;
    target.ll_item_rmd_type = null;

    // Dropping the holder reference last is what marks the binding as cleared for the check above.
    this.target = null;
  }
}
