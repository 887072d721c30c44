/*
 * Points the tvGameName field of a SearchHotGameAdapter.TextViewHolder at the TextView with id
 * tv_game_name in the source view, and nulls it on unbind. The target is dropped after unbinding,
 * so a second unbind throws IllegalStateException.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SearchHotGameAdapter$TextViewHolder_ViewBinding<T extends SearchHotGameAdapter.TextViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHotGameAdapter$TextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;

    this.target = null;
  }
}
