/*
 * Hosts MainMakeMoneyFragment under a transparent title bar with an empty title, and colours the
 * status bar with the theme's black. It also reacts to result codes delivered to this activity.
 * 1002 closes it. 200 runs initView again, which swaps in a fresh fragment instance. Any other
 * result code only gets logged.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.MainMakeMoneyFragment;
import com.jaeger.library.StatusBarUtil;

public class MakeMoneyActivity extends ImmerseActivity {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;

    public static void start(Context context) {
        Intent intent = new Intent(context, MakeMoneyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void setStatusBarColor() {
        // Overrides the base class hook. The third argument, 0, is the status-bar alpha, so no
        // translucent overlay is drawn over the colour.
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.bg_theme_black), 0);
    }

    private void initView() {
        // Left blank so the transparent title bar shows no text over the fragment.
        tvTitleName.setText("");
        huoSdkRlTitle.setBackgroundColor(getResources().getColor(R.color.tranparent));
        // A new instance on every call. On result 200, replace drops the old fragment, so its
        // content is rebuilt from scratch.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, MainMakeMoneyFragment.newInstance()).commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "resultCode=" + resultCode);
        // requestCode is not checked, so any request returning 1002 closes this screen.
        if (resultCode == Integer.parseInt("1002")) {
            finish();
        } else if (resultCode == 200) {
            initView();
        }

    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
