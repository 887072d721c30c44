/*
 * Connects GameActivityItemView to its inflated layout by filling the title field and routing taps
 * on the item root to its onClick method. unbind undoes both once the view is done.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameActivityItemView_ViewBinding<T extends GameActivityItemView> implements Unbinder {
  protected T target;

  private View viewGameListItem;

  @UiThread
  public GameActivityItemView_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent, and the quoted text names the field in that
    // error.
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.game_list_item, "method 'onClick'");
    viewGameListItem = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_news_title = null;

    // Removing the listener drops its hold on target.
    viewGameListItem.setOnClickListener(null);
    viewGameListItem = null;

    this.target = null;
  }
}
