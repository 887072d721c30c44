/*
 * Shows the detail screen for one coin-income entry. start() puts an integer id into the Intent.
 * onCreate inflates the layout and binds the views, then initData sets the title and reads that id
 * back. The only click handling is the back arrow, which closes the screen.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.view.LoadStatusView;

/**
 * 金币收入详情页
 */
public class CoinIncomeDetailActivity extends ImmerseActivity {


    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    /**
     * Stays 0 when the launching Intent has no "id" extra, because its current value is passed as
     * the default.
     */
    private int itemId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_income_detail);
        // Binding must follow setContentView so the annotated views exist, since initData writes
        // to tvTitleName right after.
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        tvTitleName.setText("收入详情");
        // The key must match the one written in start(); otherwise itemId keeps its default of 0.
        itemId = getIntent().getIntExtra("id", itemId);
        initViews();

    }

    private void initViews() {
    }


    /**
     * This is the entry point for opening the detail screen, and the id given here is the one
     * initData later reads under "id".
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CoinIncomeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Only the back arrow is bound, so the switch has a single case, and it finishes the activity.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }
}
