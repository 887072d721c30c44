/*
 * Opens the coin-record screen. It reuses the activity_game_rank layout, sets the title, and
 * places a new CoinFragment into that layout's R.id.fl container, which holds the actual list.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinFragment;

/**
 * 金币记录
 */
public class CoinRecordActivity extends ImmerseActivity{

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rank);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("金币记录");
        // replace rather than add keeps one fragment in the container, even if the system has
        // already restored one into it during recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new CoinFragment()).commit();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, CoinRecordActivity.class);
        context.startActivity(intent);
    }


    /**
     * Only the back arrow is wired, and it just closes the screen.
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
