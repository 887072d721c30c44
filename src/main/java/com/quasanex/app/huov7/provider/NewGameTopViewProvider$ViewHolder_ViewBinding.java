/*
 * Wires NewGameTopViewProvider.ViewHolder to its three game slots and clears all twelve fields on
 * unbind. Each slot is made of a RoundedImageView icon, a TextView name, a GameItemDownView and a
 * RelativeLayout container. The slot number in each id matches the number in its field name, for
 * example R.id.iv_game_2 goes to ivGame2.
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

public class NewGameTopViewProvider$ViewHolder_ViewBinding<T extends NewGameTopViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewGameTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
    // target is kept so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if its id is missing from the row or has another type, so the row layout
    // must hold all twelve views. The order of the lookups does not matter.
    target.ivGame2 = Utils.findRequiredViewAsType(source, R.id.iv_game_2, "field 'ivGame2'", RoundedImageView.class);
    target.tvGame2 = Utils.findRequiredViewAsType(source, R.id.tv_game_2, "field 'tvGame2'", TextView.class);
    target.gameDetailDownView2 = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView2, "field 'gameDetailDownView2'", GameItemDownView.class);
    target.rl_game_2 = Utils.findRequiredViewAsType(source, R.id.rl_game_2, "field 'rl_game_2'", RelativeLayout.class);
    target.ivGame1 = Utils.findRequiredViewAsType(source, R.id.iv_game_1, "field 'ivGame1'", RoundedImageView.class);
    target.tvGame1 = Utils.findRequiredViewAsType(source, R.id.tv_game_1, "field 'tvGame1'", TextView.class);
    target.gameDetailDownView1 = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView1, "field 'gameDetailDownView1'", GameItemDownView.class);
    target.rl_game_1 = Utils.findRequiredViewAsType(source, R.id.rl_game_1, "field 'rl_game_1'", RelativeLayout.class);
    target.ivGame3 = Utils.findRequiredViewAsType(source, R.id.iv_game_3, "field 'ivGame3'", RoundedImageView.class);
    target.tvGame3 = Utils.findRequiredViewAsType(source, R.id.tv_game_3, "field 'tvGame3'", TextView.class);
    target.gameDetailDownView3 = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView3, "field 'gameDetailDownView3'", GameItemDownView.class);
    target.rl_game_3 = Utils.findRequiredViewAsType(source, R.id.rl_game_3, "field 'rl_game_3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is reset to null, so the holder keeps no view references after unbinding.
    target.ivGame2 = null;
    target.tvGame2 = null;
    target.gameDetailDownView2 = null;
    target.rl_game_2 = null;
    target.ivGame1 = null;
    target.tvGame1 = null;
    target.gameDetailDownView1 = null;
    target.rl_game_1 = null;
    target.ivGame3 = null;
    target.tvGame3 = null;
    target.gameDetailDownView3 = null;
    target.rl_game_3 = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
