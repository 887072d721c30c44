/*
 * Opens with a type passed to start and puts a CoinFragment built with that type into R.id.fl of a
 * shared layout.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinFragment;

/**
 * 收益记录: the coin records of one type (1 earned) in a CoinFragment.
 */
public class CommRecordActivity extends ImmerseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CommRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain R.id.fl for the replace below to work.
        setContentView(R.layout.activity_game_rank);
        initTitle("收益记录");
        CoinFragment fragment = new CoinFragment();
        Bundle args = new Bundle();
        // Without the extra the fragment gets type 0. The arguments carry the type so it survives
        // the fragment being recreated.
        args.putInt("type", getIntent().getIntExtra("type", 0));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }
}
