/*
 * Connects a KfuListAdapter.ViewHolder to the five views in its inflated row and later releases
 * them. The constructor looks each view up by id under source and stores it in the holder, cast to
 * the field's type. ButterKnife's findRequiredViewAsType throws when a required id is missing, and
 * its message names the field. unbind nulls each field and then the stored target.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class KfuListAdapter$ViewHolder_ViewBinding<T extends KfuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KfuListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_date_title_new_game = Utils.findRequiredViewAsType(source, R.id.tv_date_title_new_game, "field 'tv_date_title_new_game'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_title_isOpen = Utils.findRequiredViewAsType(source, R.id.iv_title_isOpen, "field 'iv_title_isOpen'", ImageView.class);
    target.iv_title_type = Utils.findRequiredViewAsType(source, R.id.iv_title_type, "field 'iv_title_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_date_title_new_game = null;
    target.rl_title = null;
    target.iv_title_isOpen = null;
    target.iv_title_type = null;

    this.target = null;
  }
}
