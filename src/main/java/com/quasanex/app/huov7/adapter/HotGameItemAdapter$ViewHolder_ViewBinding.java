/*
 * Binds a hot-game row holder's five view fields to child views of the inflated row, found by
 * resource id, and clears them again on unbind. The constructor fills the fields, and unbind may
 * run only once per instance.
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

public class HotGameItemAdapter$ViewHolder_ViewBinding<T extends HotGameItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotGameItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given type, and names the quoted field in its message.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
    target.tv_tag_size = Utils.findRequiredViewAsType(source, R.id.tv_tag_size, "field 'tv_tag_size'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivGameIcon = null;
    target.tvName = null;
    target.tvTagMark = null;
    target.tv_tag_size = null;
    target.gameDetailDownView = null;

    this.target = null;
  }
}
