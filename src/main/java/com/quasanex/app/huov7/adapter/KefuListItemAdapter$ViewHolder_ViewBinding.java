/*
 * Binds the customer-service question row's single text field to the tv_question view and clears
 * it on unbind, which throws if the bindings are already cleared.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class KefuListItemAdapter$ViewHolder_ViewBinding<T extends KefuListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KefuListItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field and the target drops this binding's hold on the row view and the holder.
    target.tv_question = null;

    this.target = null;
  }
}
