/*
 * Looks up the three radio views of ChangeDealTypeDialog by id in the inflated layout and assigns
 * them to the dialog's fields; unbind later nulls those fields so the dialog no longer holds the
 * views.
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

public class ChangeDealTypeDialog_ViewBinding<T extends ChangeDealTypeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeDealTypeDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a mismatched layout fails at bind time rather than later as a null field.
    target.radioButton01 = Utils.findRequiredViewAsType(source, R.id.radio_01, "field 'radioButton01'", RadioButton.class);
    target.radioButton02 = Utils.findRequiredViewAsType(source, R.id.radio_02, "field 'radioButton02'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind nulls target at the end, a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton01 = null;
    target.radioButton02 = null;
    target.radioGroup = null;

    this.target = null;
  }
}
