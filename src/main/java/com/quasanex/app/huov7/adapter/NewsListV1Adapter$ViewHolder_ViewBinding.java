/*
 * Connects a NewsListV1Adapter.ViewHolder to the views of its row. The constructor looks up the
 * image, title and time views by id in the row and stores them in the holder's fields, and unbind
 * later clears those fields. Butter Knife's findRequiredViewAsType fails at once if an id is
 * absent or the view has another type.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewsListV1Adapter$ViewHolder_ViewBinding<T extends NewsListV1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsListV1Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", RoundedImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;

    this.target = null;
  }
}
