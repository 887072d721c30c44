/*
 * Binds the sign-in screen's views into the activity's fields and sends taps on five of them to
 * the activity's single onClick. The constructor finds each view in source by id, casts it to the
 * field's type and stores it. For a clickable view it also keeps the plain View in a private
 * field, so unbind can detach the listener later. unbind nulls the activity's fields, clears the
 * five listeners and drops target. It may run only once after construction; a second call throws
 * IllegalStateException.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SignInActivityV1_ViewBinding<T extends SignInActivityV1> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and that is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * This and the four View fields below are kept only so unbind can remove the click listeners;
   * the views with no click method need no such handle.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View tvSignNowView;

  private View btnSubmitView;

  private View ivSignTopView;

  @UiThread
  public SignInActivityV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils fails here with an error naming this field and method if the id is missing from
    // source, so a layout mismatch shows up when binding and not later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // ButterKnife's debouncing listener ignores a tap that comes while an earlier one is still
    // being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share target.onClick, so the activity has to tell them apart by
        // v's id.
        target.onClick(v);
      }
    });
    // A view with no click method uses findRequiredViewAsType, which finds and casts in one step
    // and keeps no View handle.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activitySignIn = Utils.findRequiredViewAsType(source, R.id.activity_sign_in, "field 'activitySignIn'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.tvSignExplant = Utils.findRequiredViewAsType(source, R.id.tv_sign_explant, "field 'tvSignExplant'", TextView.class);
    // The field is named tv_sign_now, unlike its neighbours, and both the lookup message and the
    // cast use that name.
    view = Utils.findRequiredView(source, R.id.tv_sign_now, "field 'tv_sign_now' and method 'onClick'");
    target.tv_sign_now = Utils.castView(view, R.id.tv_sign_now, "field 'tv_sign_now'", TextView.class);
    tvSignNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signTop, "field 'ivSignTop' and method 'onClick'");
    target.ivSignTop = Utils.castView(view, R.id.iv_signTop, "field 'ivSignTop'", ImageView.class);
    ivSignTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", TextView.class);
    target.tv_coin_total = Utils.findRequiredViewAsType(source, R.id.tv_coin_total, "field 'tv_coin_total'", TextView.class);
    target.tv_count_coin = Utils.findRequiredViewAsType(source, R.id.tv_count_coin, "field 'tv_count_coin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was dropped, stops here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.activitySignIn = null;
    target.ivTop = null;
    target.tvSignCount = null;
    target.tvSignExplant = null;
    target.tv_sign_now = null;
    target.recyclerview = null;
    target.btnSubmit = null;
    target.ivSignTop = null;
    target.tvSignDesc = null;
    target.tv_coin_total = null;
    target.tv_count_coin = null;

    // The listeners hold target through their closures, so they are cleared as well; otherwise a
    // view that outlives the activity would keep it reachable.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvSignNowView.setOnClickListener(null);
    tvSignNowView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivSignTopView.setOnClickListener(null);
    ivSignTopView = null;

    // Clearing target last is what makes the guard above trip on the next call.
    this.target = null;
  }
}
