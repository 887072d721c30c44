/*
 * Shows the settings screen. Three CheckBox switches are read from and written to the "setting"
 * SharedPreferences. The screen also shows the app version and the combined size of the internal
 * and external cache folders, and can empty those folders. Other rows open the about and agreement
 * web pages, account management and feedback. Logging out fires a server request without waiting
 * and clears the local login at once.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.liang530.control.LoginControl;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;

import java.io.File;
import java.util.Locale;

/**
 * 设置: about, the three switches (kept in the "setting" preferences), cache size and clearing,
 * account management, feedback, agreement, the version name and log out.
 */
public class SettingActivity extends ImmerseActivity {
    /**
     * File name and keys of the switches' preferences. Other code reading these values must use
     * the same names and defaults.
     */
    public static final String PREFS = "setting";
    public static final String KEY_INSTALL_DEL = "install_del";
    public static final String KEY_4G_DOWN = "4g_down";
    public static final String KEY_SWITCH_JPUSH = "switch_jpush";

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.ll_aboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.rl_install_del)
    RelativeLayout rlInstallDel;
    @BindView(R.id.rl_accept_downMsg)
    RelativeLayout rlAcceptDownMsg;
    @BindView(R.id.tv_cacheSize)
    TextView tvCacheSize;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_account_manage)
    LinearLayout llAccountManage;
    @BindView(R.id.ll_platform_feedback)
    LinearLayout llPlatformFeedback;
    @BindView(R.id.ll_platform_agreement)
    LinearLayout llPlatformAgreement;
    @BindView(R.id.rl_open4gDown)
    RelativeLayout rlOpen4gDown;
    @BindView(R.id.sbtn_installDel)
    CheckBox sbtnInstallDel;
    @BindView(R.id.sbtn_4gDown)
    CheckBox sbtn4gDown;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.sbtn_switchJpush)
    CheckBox sbtnSwitchJpush;
    @BindView(R.id.rl_switch_jpush)
    RelativeLayout rlSwitchJpush;
    @BindView(R.id.tv_curVersionName)
    TextView tv_curVersionName;
    @BindView(R.id.btn_logout_setting)
    TextView btn_logout_setting;

    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        tvTitleName.setText("设置");
        preferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Defaults apply when a key was never written: install_del on, 4g_down off, switch_jpush
        // on.
        sbtnInstallDel.setChecked(preferences.getBoolean(KEY_INSTALL_DEL, true));
        sbtn4gDown.setChecked(preferences.getBoolean(KEY_4G_DOWN, false));
        sbtnSwitchJpush.setChecked(preferences.getBoolean(KEY_SWITCH_JPUSH, true));
        try {
            // For example, versionName "2.1" shows "V2.1". If the package lookup fails, the text
            // is left empty.
            tv_curVersionName.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tv_curVersionName.setText("");
        }
        showCacheSize();
    }

    /**
     * The box is flipped first and its new state is then saved. apply writes asynchronously, and
     * the in-memory value is visible immediately.
     */
    private void toggle(CheckBox checkBox, String key) {
        checkBox.setChecked(!checkBox.isChecked());
        preferences.edit().putBoolean(key, checkBox.isChecked()).apply();
    }

    private void showCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable. sizeOf counts
        // that as 0.
        long size = sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
        // For example, 1572864 bytes gives 1572864 / 1024 / 1024 = 1.50, shown as "1.50MB".
        // Locale.US keeps '.' as the decimal separator.
        tvCacheSize.setText(String.format(Locale.US, "%.2fMB", size / 1024f / 1024f));
    }

    /**
     * Sums file lengths recursively. A null or missing path gives 0, and a folder that cannot be
     * listed adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes what the cache folder holds; the folder itself stays. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A folder's contents are deleted before the folder, because File.delete fails on
                // a non-empty directory. Failed deletes are ignored.
                clear(child);
                child.delete();
            }
        }
    }

    /** Ends the session on the server and forgets it here. */
    private void logout() {
        // The answer is not awaited and error toasts are off, so the local logout below happens
        // whatever the server says.
        NetRequest.request(this).setParams(AppApi.getHttpParams("user/logout")).setShowErrorToast(false)
                .send(AppApi.getUrl("user/logout"), new HttpJsonCallBackDialog<JsonObject>() {
                });
        // The login is cleared right after sending, not in the callback, so the user is logged out
        // locally even if the request fails.
        LoginControl.clearLogin();
        T.show(mContext, "已退出登录");
        finish();
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.ll_aboutUs, R.id.rl_install_del, R.id.rl_accept_downMsg,
            R.id.ll_clear_cache, R.id.ll_account_manage, R.id.ll_platform_feedback, R.id.ll_platform_agreement,
            R.id.rl_open4gDown, R.id.rl_switch_jpush, R.id.btn_logout_setting})
    public void onClick(View view) {
        // tv_titleRight is bound for clicks but falls to default, which does nothing.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.ll_aboutUs:
                WebViewActivity.start(mContext, "关于我们", AppApi.getUrl("system/about"));
                break;
            case R.id.rl_install_del:
                toggle(sbtnInstallDel, KEY_INSTALL_DEL);
                break;
            case R.id.rl_open4gDown:
                toggle(sbtn4gDown, KEY_4G_DOWN);
                break;
            case R.id.rl_switch_jpush:
                toggle(sbtnSwitchJpush, KEY_SWITCH_JPUSH);
                break;
            case R.id.ll_clear_cache:
                clear(getCacheDir());
                clear(getExternalCacheDir());
                // The cache size is re-measured after clearing, so it shows whatever the deletes
                // could not remove.
                showCacheSize();
                T.show(mContext, "缓存已清除");
                break;
            case R.id.ll_account_manage:
                AccountManageActivity.start(mContext);
                break;
            case R.id.ll_platform_feedback:
                FeedBackActivity.start(mContext);
                break;
            case R.id.ll_platform_agreement:
                WebViewActivity.start(mContext, "用户协议", AppApi.getUrl("system/agreement"));
                break;
            case R.id.btn_logout_setting:
                logout();
                break;
            default:
                break;
        }
    }

    public static void start(Context context) {
        // Unlike the other start methods, this one adds no NEW_TASK, so it expects an Activity
        // context.
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
