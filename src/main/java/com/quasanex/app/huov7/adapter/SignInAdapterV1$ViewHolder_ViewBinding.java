/*
 * Points the tvSignDay field of a SignInAdapterV1.ViewHolder at the TextView with id tv_sign_day
 * in the source view, and nulls it on unbind. The target is cleared afterwards, so calling unbind
 * twice throws IllegalStateException.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SignInAdapterV1$ViewHolder_ViewBinding<T extends SignInAdapterV1.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SignInAdapterV1$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSignDay = null;

    this.target = null;
  }
}
