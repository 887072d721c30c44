/*
 * Connects the four view fields of a SpecialListProvider.ViewHolder to views found by id under the
 * source view, and nulls them again in unbind. Each typed lookup throws if the id is missing or
 * the view has another class, and it names the field in the error.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.AdImageView;

public class SpecialListProvider$ViewHolder_ViewBinding<T extends SpecialListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view with id iv_img must be an AdImageView, or this lookup fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AdImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.recyclerview = null;

    this.target = null;
  }
}
