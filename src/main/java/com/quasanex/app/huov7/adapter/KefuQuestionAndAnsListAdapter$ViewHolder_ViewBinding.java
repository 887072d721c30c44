/*
 * Binds the question-and-answer row holder's two text fields to the tv_question and tv_answer
 * views and clears both on unbind.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class KefuQuestionAndAnsListAdapter$ViewHolder_ViewBinding<T extends KefuQuestionAndAnsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KefuQuestionAndAnsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: after it nulls target, another call throws IllegalStateException and
    // leaves the holder alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_question = null;
    target.tv_answer = null;

    // Clearing target is what the check above uses to detect a binding that is already used up.
    this.target = null;
  }
}
