/*
 * Sets up the coin-exchange screen. It binds an input field, two labels, a hint and an exchange
 * button, then sets the title and hides the right-hand title text. Of all the bound views, only
 * the back arrow has a click handler, and it closes the activity.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 金币兑换
 *
 */
public class GoldExchangeActivity extends ImmerseActivity{

    /**
     * These are bound from activity_gold_exchange, and nothing in this class reads or writes them
     * after binding.
     */
    @BindView(R.id.et_ptb)
    EditText etPtb;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.tv_hint)
    TextView tvHint;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_exchange);
        ButterKnife.bind(this);

        // Runs only after ButterKnife.bind, because it writes to the bound title views.
        initView();
    }

    private void initView() {
        tvTitleName.setText("金币兑换");
        // GONE rather than INVISIBLE, so the hidden right title text takes no space in the title
        // bar.
        tvTitleRight.setVisibility(View.GONE);
    }

    /**
     * Takes no extras, so the screen opens with no input from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoldExchangeActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }

}
