/*
 * Connects the five view fields of a StartServerGameListProviderV1.ViewHolder to views found by id
 * under the source view, and nulls them again in unbind. Each lookup throws if the id is absent or
 * the view has another class, and it names the field in the message.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class StartServerGameListProviderV1$ViewHolder_ViewBinding<T extends StartServerGameListProviderV1.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public StartServerGameListProviderV1$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    // This id and the two below it are camel case, unlike iv_game_img and tv_game_name, so the
    // layout ids must match exactly as written.
    target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tvTimeInfo, "field 'tvTimeInfo'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);
    target.tvServerInfo = Utils.findRequiredViewAsType(source, R.id.tvServerInfo, "field 'tvServerInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvTimeInfo = null;
    target.gameDetailDownView = null;
    target.tvServerInfo = null;

    this.target = null;
  }
}
