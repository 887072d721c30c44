/*
 * Finds the three radio buttons and the radio group of ChangeSortTypeDialog in the inflated view
 * by id and stores them in the dialog's package-private fields. unbind reverses this by nulling
 * the same four fields and dropping its own target, so a binding can be cleared only once.
 */
package com.quasanex.app.huov8.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ChangeSortTypeDialog_ViewBinding<T extends ChangeSortTypeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeSortTypeDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so all
    // four views must be present before the dialog runs onActivityCreated.
    target.radioButton01 = Utils.findRequiredViewAsType(source, R.id.radio_01, "field 'radioButton01'", RadioButton.class);
    target.radioButton02 = Utils.findRequiredViewAsType(source, R.id.radio_02, "field 'radioButton02'", RadioButton.class);
    target.radioButton03 = Utils.findRequiredViewAsType(source, R.id.radio_03, "field 'radioButton03'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of a successful unbind, so a repeated call throws here instead
    // of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton01 = null;
    target.radioButton02 = null;
    target.radioButton03 = null;
    target.radioGroup = null;

    // Releasing the dialog reference lets it be collected even if this binding object is still
    // held.
    this.target = null;
  }
}
