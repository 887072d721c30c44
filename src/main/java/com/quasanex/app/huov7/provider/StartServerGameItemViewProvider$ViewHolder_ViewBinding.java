/*
 * Connects the nine view fields of a StartServerGameItemViewProvider.ViewHolder to views found by
 * id under the source view. unbind sets every one of those fields back to null, so the holder no
 * longer keeps the views. Each typed lookup throws if the id is missing or the view has another
 * class, and the quoted field name goes into that error message.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class StartServerGameItemViewProvider$ViewHolder_ViewBinding<T extends StartServerGameItemViewProvider.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public StartServerGameItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.tvOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'tvOneword'", TextView.class);
    target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tvTimeInfo'", TextView.class);
    target.tvServerInfo = Utils.findRequiredViewAsType(source, R.id.tv_server_info, "field 'tvServerInfo'", TextView.class);
    // The field is looked up as a GameItemDownView, so the view with id tv_enter must be of that
    // class.
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", GameItemDownView.class);
    // This untyped lookup accepts any View class for v_line, but it still throws if the id is
    // missing.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.gameListItem = Utils.findRequiredViewAsType(source, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.tvOneword = null;
    target.tvTimeInfo = null;
    target.tvServerInfo = null;
    target.tvEnter = null;
    target.vLine = null;
    target.gameListItem = null;

    this.target = null;
  }
}
