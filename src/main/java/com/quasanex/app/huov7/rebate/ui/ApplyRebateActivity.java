package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 申请返利 for one game: the game's name and the rebate condition its callers hand over (the app
 * names no endpoint to send an application to).
 */
public class ApplyRebateActivity extends ImmerseActivity {

    public static void start(Context context, String gameId, String gameName, String condition) {
        Intent intent = new Intent(context, ApplyRebateActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("condition", condition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rebate);
        ((TextView) findViewById(R.id.tv_titleName)).setText("申请返利");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String gameName = getIntent().getStringExtra("gameName");
        String condition = getIntent().getStringExtra("condition");
        ((TextView) findViewById(R.id.tv_game_name)).setText(gameName == null ? "" : gameName);
        ((TextView) findViewById(R.id.tv_rebate_condition)).setText(condition == null ? "" : condition);
    }
}
