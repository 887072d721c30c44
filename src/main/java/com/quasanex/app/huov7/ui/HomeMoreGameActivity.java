/*
 * Hosts MoreGameListFragment under a title chosen by the launch type.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.MoreGameListFragment;

/**
 * 更多游戏: the whole list behind a home hot strip, paged by MoreGameListFragment. Type 1 is the
 * hot strip (remd 1), type 0 the recommended strip (remd 2).
 */
public class HomeMoreGameActivity extends ImmerseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HomeMoreGameActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more_game);
        int type = getIntent().getIntExtra("type", 0);
        // Only type 1 gets the hot title and the "1" list. Every other value, a missing extra
        // included, gets the recommended title and "2".
        initTitle(getString(type == 1 ? R.string.home_hot_games : R.string.home_remd_games));
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack two lists.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, MoreGameListFragment.newInstance(type == 1 ? "1" : "2"))
                    .commit();
        }
    }
}
