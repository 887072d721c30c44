/*
 * Hosts a four-page ViewPager and a row of tab buttons, keeping the selected tab row in step with
 * the current page. A page change from a swipe, a tab click or an incoming intent always goes
 * through updateTabs, so exactly one row is marked selected. start packs an array of positions
 * into the intent. onCreate and onNewIntent both pass it to switchTo. switchTo selects the first
 * page and hands the remaining positions to that page's fragment as a sticky EventBus event.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MainVpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The main frame: a pager with the home, classify, service and mine tabs and the tab bar that
 * selects them.
 */
public class MainActivity extends ImmerseActivity {
    /**
     * Intent extra holding the int[] passed to start. It is read back in onCreate and in
     * onNewIntent.
     */
    private static final String EXTRA_POSITIONS = "positions";

    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.iv_tab_main)
    ImageView ivTabMain;
    @BindView(R.id.tv_tab_main)
    TextView tvTabMain;
    @BindView(R.id.rl_tab_main)
    RelativeLayout rlTabMain;
    @BindView(R.id.iv_tab_server)
    ImageView ivTabServer;
    @BindView(R.id.tv_tab_server)
    TextView tvTabServer;
    @BindView(R.id.rl_tab_server)
    RelativeLayout rlTabServer;
    @BindView(R.id.iv_tab_rebate)
    ImageView ivTabRebate;
    @BindView(R.id.rl_tab_rebate)
    RelativeLayout rlTabRebate;
    @BindView(R.id.iv_tab_service)
    ImageView ivTabService;
    @BindView(R.id.tv_tab_service)
    TextView tvTabService;
    @BindView(R.id.rl_tab_service)
    RelativeLayout rlTabService;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.rl_tab_mine)
    RelativeLayout rlTabMine;
    @BindView(R.id.tv_tab_fanli)
    TextView tv_tab_fanli;
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;
    @BindView(R.id.skipTimes)
    TextView skipTimes;

    /**
     * Opens the main frame on tab positions[0]; the further positions are handed to that tab as
     * a sticky SwitchFragmentEvent.
     */
    public static void start(Context context, int... positions) {
        // For example, start(ctx, 1, 2) stores {1, 2}, which opens page 1 and posts {2} for page
        // 1's fragment.
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a running instance, which then receives
        // onNewIntent instead of a second MainActivity being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context such as the application or a
            // service requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_POSITIONS, positions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // With a limit of 3 and four pages, every page stays alive whichever one is shown.
        mainVp.setOffscreenPageLimit(3);
        mainVp.setAdapter(new MainVpAdapter(getSupportFragmentManager()));
        mainVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // The pager does not call onPageSelected for its initial page 0, so the tab row is marked
        // here by hand.
        updateTabs(0);
        // The positions may be null, for example when the activity is launched without going
        // through start; switchTo then does nothing.
        switchTo(getIntent().getIntArrayExtra(EXTRA_POSITIONS));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see these positions rather than
        // the first launch's.
        setIntent(intent);
        switchTo(intent.getIntArrayExtra(EXTRA_POSITIONS));
    }

    /**
     * A null or empty array changes nothing. A single element only switches the page. For {3, 1,
     * 0}, it selects page 3 and posts a sticky event carrying page 3's fragment class name and {1,
     * 0}.
     */
    private void switchTo(int[] positions) {
        if (positions == null || positions.length == 0) {
            return;
        }
        selectTab(positions[0]);
        if (positions.length > 1) {
            // Only the class name of the adapter's item at that position is used, as the event's
            // address.
            String tabClass = ((FragmentPagerAdapter) mainVp.getAdapter()).getItem(positions[0]).getClass().getName();
            // The event is posted sticky so a fragment that registers with EventBus after this
            // call still receives it.
            EventBus.getDefault().postSticky(new SwitchFragmentEvent(tabClass,
                    Arrays.copyOfRange(positions, 1, positions.length)));
        }
    }

    /**
     * Switches without animation and marks the row directly. setCurrentItem on the page already
     * shown does not fire onPageSelected.
     */
    public void selectTab(int position) {
        mainVp.setCurrentItem(position, false);
        updateTabs(position);
    }

    private void updateTabs(int position) {
        // The array order must match the pager's page order, because row i is selected when i ==
        // position. rlTabRebate has no place here.
        View[] rows = {rlTabMain, rlTabServer, rlTabService, rlTabMine};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setSelected(i == position);
        }
    }

    @OnClick({R.id.rl_tab_main, R.id.rl_tab_server, R.id.rl_tab_rebate, R.id.rl_tab_service, R.id.rl_tab_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab_main:
                selectTab(0);
                break;
            case R.id.rl_tab_server:
                selectTab(1);
                break;
            case R.id.rl_tab_service:
                selectTab(2);
                break;
            case R.id.rl_tab_mine:
                selectTab(3);
                break;
        }
    }
}
