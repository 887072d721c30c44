/*
 * Connects ChangeSortDialog's three RadioButton fields and its RadioGroup field to views in a
 * source view, and routes clicks on btn_close to actionClick. unbind clears the fields and the
 * close listener, and may run only once per binding.
 */
package com.quasanex.app.huov8.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Binds the radio buttons and the close button of ChangeSortDialog (written by hand in the style
 * of the generated bindings).
 */
public class ChangeSortDialog_ViewBinding<T extends ChangeSortDialog> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the listener it set on this view.
   */
  private View viewClose;

  @UiThread
  public ChangeSortDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.radioButton01 = Utils.findRequiredViewAsType(source, R.id.radio_01, "field 'radioButton01'", RadioButton.class);
    target.radioButton02 = Utils.findRequiredViewAsType(source, R.id.radio_02, "field 'radioButton02'", RadioButton.class);
    target.radioButton03 = Utils.findRequiredViewAsType(source, R.id.radio_03, "field 'radioButton03'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Throws if the source view has no btn_close.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'actionClick'");
    viewClose = view;
    // The listener is debounced, so a rapid double tap calls actionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton01 = null;
    target.radioButton02 = null;
    target.radioButton03 = null;
    target.radioGroup = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
