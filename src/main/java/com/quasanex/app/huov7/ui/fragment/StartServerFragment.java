/*
 * Shows the server-opening schedule: a title bar over a swipeable pager of three
 * StartServerListFragment pages (types 1, 2 and 3), joined to a sliding tab strip that shows the
 * three titles. onCreateViewLazy sets the layout, registers with the default EventBus and wires
 * the pager, and onDestroyViewLazy unregisters. A SwitchFragmentEvent aimed at the host activity
 * can select a tab. The title download icon opens DownloadManagerActivity.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartServerFragment extends AutoLazyFragment {
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_kaifu)
    SViewPager vpKaifu;
    /**
     * Pages in pager order. getItem indexes this list while getCount uses titles.length, so the
     * two must keep the same size or asking for a page past the end throws.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"今日开服", "即将开服", "历史开服"};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_kaifu);
        // Paired with the unregister in onDestroyViewLazy. EventBus throws when the same object
        // registers twice, so a second register without an unregister fails.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        // The left icon is hidden and the download icon shown; onClick below is bound to that
        // icon.
        ivTitleLeft.setVisibility(View.GONE);
        ivTitleDown.setVisibility(View.VISIBLE);
        tvTitleName.setText("开服表");

        fragments.add(StartServerListFragment.newInstance(1));
        fragments.add(StartServerListFragment.newInstance(2));
        fragments.add(StartServerListFragment.newInstance(3));
        vpKaifu.setCanScroll(true);

        // With exactly three pages, a limit of 3 keeps every page retained by the pager instead of
        // destroyed when it leaves the screen.
        vpKaifu.setOffscreenPageLimit(3);
        vpKaifu.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Comes after setAdapter because the tab strip builds its tabs from the pager's adapter
        // and page titles.
        tablayout.setViewPager(vpKaifu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Acts only on events naming this host activity's class and carrying at least three
        // positions, which keeps positions[2] in range; entry 2 picks the tab here.
        if (getActivity().getClass().getName()
                .equals(event.activityClassName)
                && event.positions.length > 2) {
            // A value of 1 selects the second tab and any other value selects the first.
            if (event.positions[2] == 1) {
                vpKaifu.setCurrentItem(1);
            } else {
                vpKaifu.setCurrentItem(0);
            }
            // Drops the handled event from EventBus's sticky store so it is not handed again to
            // subscribers that register later.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_title_down)
    public void onClick() {
        DownloadManagerActivity.start(context);
    }
}
