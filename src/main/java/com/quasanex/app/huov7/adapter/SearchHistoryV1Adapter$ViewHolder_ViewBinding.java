/*
 * Binds the two view fields of a SearchHistoryV1Adapter.ViewHolder to views found by id in the
 * given source view, and sets them back to null on unbind. Unbind also drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SearchHistoryV1Adapter$ViewHolder_ViewBinding<T extends SearchHistoryV1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHistoryV1Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, and the
    // quoted field name appears in that error.
    target.tvHistoryItem = Utils.findRequiredViewAsType(source, R.id.tv_history_item, "field 'tvHistoryItem'", TextView.class);
    target.ivClearItem = Utils.findRequiredViewAsType(source, R.id.iv_clear_item, "field 'ivClearItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHistoryItem = null;
    target.ivClearItem = null;

    this.target = null;
  }
}
