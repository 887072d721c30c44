/*
 * Opens a screen that fills two text views from its Intent. start is the way in and sets the
 * extras that onCreate reads back.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
        // The keys "gameName" and "condition" must stay equal to the ones read in onCreate, or the
        // fields come up empty.
        intent.putExtra("gameName", gameName);
        intent.putExtra("condition", condition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes before the findViewById calls below, which look in this layout. A missing
        // extra reads as null, which a TextView shows as empty text.
        setContentView(R.layout.activity_apply_rebate);
        initTitle("申请返利");
        ((TextView) findViewById(R.id.tv_game_name)).setText(getIntent().getStringExtra("gameName"));
        ((TextView) findViewById(R.id.tv_rebate_condition)).setText(getIntent().getStringExtra("condition"));
    }
}
