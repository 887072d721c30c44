/*
 * Connects a NewGameOrderMoreImageItemAdapter.ViewHolder to its single image view, looked up by id
 * at construction. unbind nulls that field and the target, and throws if it is called a second
 * time.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewGameOrderMoreImageItemAdapter$ViewHolder_ViewBinding<T extends NewGameOrderMoreImageItemAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public NewGameOrderMoreImageItemAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Throws an exception naming ivGameIcon if the layout lacks R.id.iv_game_icon or if that view
    // is not a RoundedImageView.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivGameIcon = null;
    this.target = null;
  }
}
