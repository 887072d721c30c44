/*
 * Binds DetailDescFragment's fields with the same pattern but a smaller set: eight plain views
 * plus ll_server_total, the only view whose clicks go to onClick. unbind clears all nine fields
 * and that one listener, and throws if called a second time.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

/**
 * Generic in T, so subclasses of DetailDescFragment reuse this binding.
 */
public class DetailDescFragment_ViewBinding<T extends DetailDescFragment> implements Unbinder {
  protected T target;

  /**
   * The one click-wired view, kept only so unbind can remove its listener.
   */
  private View viewServerTotal;

  @UiThread
  public DetailDescFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rcyGameImgs = Utils.findRequiredViewAsType(source, R.id.rcy_game_imgs, "field 'rcyGameImgs'", RecyclerView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expend_text, "field 'expandTextView'", TextViewExpandableAnimation.class);
    target.rlGameIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_game_introduce, "field 'rlGameIntroduce'", LinearLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
    target.ll_activity_title = Utils.findRequiredViewAsType(source, R.id.ll_activity_title, "field 'll_activity_title'", LinearLayout.class);
    target.lv_activity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lv_activity'", ListView.class);
    // Fetched and then cast, so the same View serves as the field and the listener owner.
    view = Utils.findRequiredView(source, R.id.ll_server_total, "field 'll_server_total' and method 'onClick'");
    target.ll_server_total = Utils.castView(view, R.id.ll_server_total, "field 'll_server_total'", LinearLayout.class);
    viewServerTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyGameImgs = null;
    target.expandTextView = null;
    target.rlGameIntroduce = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;
    target.ll_activity_title = null;
    target.lv_activity = null;
    target.ll_server_total = null;
    target.llServerLine = null;

    // Removes the click listener so the view no longer calls onClick on a fragment whose fields
    // are cleared.
    viewServerTotal.setOnClickListener(null);
    viewServerTotal = null;
  }
}
