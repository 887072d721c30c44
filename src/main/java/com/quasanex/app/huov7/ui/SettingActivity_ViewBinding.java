/*
 * Attaches a settings screen's layout views to fields of a SettingActivity and routes their clicks
 * to its onClick. The constructor looks up each view by ID in the given source view, casts it and
 * stores it on the target. For the twelve clickable views it also installs a debouncing listener
 * and keeps the view in a private field. unbind undoes this by nulling the target's fields,
 * removing those listeners and dropping the target. Build one binder per layout and call unbind at
 * most once, since a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity that receives the bound views; it also marks whether unbinding has happened,
   * because unbind sets it to null and checks it first.
   */
  protected T target;

  /**
   * Each private View field below holds a view that got a click listener, so unbind can detach
   * that listener without looking the view up again; views bound without a listener get no such
   * field.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View llAboutUsView;

  private View rlInstallDelView;

  private View rlAcceptDownMsgView;

  private View llClearCacheView;

  private View llAccountManageView;

  private View llPlatformFeedbackView;

  private View llPlatformAgreementView;

  private View rlSwitchJpushView;

  private View rlOpen4gDownView;

  private View btnLogoutSettingView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its error when the ID is absent from source,
    // so a layout missing any of these IDs stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    // castView checks the found view against ImageView and names the field on a mismatch; the
    // uncast view is kept separately so its listener can be removed later.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Every listener forwards to the same target.onClick, which has to tell the sources apart by
    // view ID; the debouncing base class drops further taps until a re-enable step posted after an
    // accepted tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that only need a
    // field and no click handling.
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
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_aboutUs, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_install_del, "field 'rlInstallDel' and method 'onClick'");
    target.rlInstallDel = Utils.castView(view, R.id.rl_install_del, "field 'rlInstallDel'", RelativeLayout.class);
    rlInstallDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accept_downMsg, "field 'rlAcceptDownMsg' and method 'onClick'");
    target.rlAcceptDownMsg = Utils.castView(view, R.id.rl_accept_downMsg, "field 'rlAcceptDownMsg'", RelativeLayout.class);
    rlAcceptDownMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cacheSize, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_manage, "field 'llAccountManage' and method 'onClick'");
    target.llAccountManage = Utils.castView(view, R.id.ll_account_manage, "field 'llAccountManage'", LinearLayout.class);
    llAccountManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_feedback, "field 'llPlatformFeedback' and method 'onClick'");
    target.llPlatformFeedback = Utils.castView(view, R.id.ll_platform_feedback, "field 'llPlatformFeedback'", LinearLayout.class);
    llPlatformFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_agreement, "field 'llPlatformAgreement' and method 'onClick'");
    target.llPlatformAgreement = Utils.castView(view, R.id.ll_platform_agreement, "field 'llPlatformAgreement'", LinearLayout.class);
    llPlatformAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open4gDown, "field 'rlOpen4gDown' and method 'onClick'");
    target.rlOpen4gDown = Utils.castView(view, R.id.rl_open4gDown, "field 'rlOpen4gDown'", RelativeLayout.class);
    rlOpen4gDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These CheckBox fields get no click listener here; the clicks this binder handles come only
    // from the twelve views kept in private fields.
    target.sbtnInstallDel = Utils.findRequiredViewAsType(source, R.id.sbtn_installDel, "field 'sbtnInstallDel'", CheckBox.class);
    target.sbtn4gDown = Utils.findRequiredViewAsType(source, R.id.sbtn_4gDown, "field 'sbtn4gDown'", CheckBox.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.sbtnSwitchJpush = Utils.findRequiredViewAsType(source, R.id.sbtn_switchJpush, "field 'sbtnSwitchJpush'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_jpush, "field 'rlSwitchJpush' and method 'onClick'");
    target.rlSwitchJpush = Utils.castView(view, R.id.rl_switch_jpush, "field 'rlSwitchJpush'", RelativeLayout.class);
    rlSwitchJpushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_curVersionName = Utils.findRequiredViewAsType(source, R.id.tv_curVersionName, "field 'tv_curVersionName'", TextView.class);
    // castView only requires a TextView or a subclass of it, so a Button in the layout also passes
    // this check.
    view = Utils.findRequiredView(source, R.id.btn_logout_setting, "field 'btn_logout_setting' and method 'onClick'");
    target.btn_logout_setting = Utils.castView(view, R.id.btn_logout_setting, "field 'btn_logout_setting'", TextView.class);
    btnLogoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first call target is null, so any further call throws here instead of failing on
    // the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field the constructor set stops the activity from keeping views of a
    // discarded layout.
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.activitySetting = null;
    target.llAboutUs = null;
    target.rlInstallDel = null;
    target.rlAcceptDownMsg = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.llAccountManage = null;
    target.llPlatformFeedback = null;
    target.llPlatformAgreement = null;
    target.rlOpen4gDown = null;
    target.sbtnInstallDel = null;
    target.sbtn4gDown = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.sbtnSwitchJpush = null;
    target.rlSwitchJpush = null;
    target.tv_curVersionName = null;
    target.btn_logout_setting = null;

    // Each listener is an inner class that captures target, so removing it cuts the link from the
    // view back to the activity before the reference here is dropped.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    rlInstallDelView.setOnClickListener(null);
    rlInstallDelView = null;
    rlAcceptDownMsgView.setOnClickListener(null);
    rlAcceptDownMsgView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llAccountManageView.setOnClickListener(null);
    llAccountManageView = null;
    llPlatformFeedbackView.setOnClickListener(null);
    llPlatformFeedbackView = null;
    llPlatformAgreementView.setOnClickListener(null);
    llPlatformAgreementView = null;
    rlOpen4gDownView.setOnClickListener(null);
    rlOpen4gDownView = null;
    rlSwitchJpushView.setOnClickListener(null);
    rlSwitchJpushView = null;
    btnLogoutSettingView.setOnClickListener(null);
    btnLogoutSettingView = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
