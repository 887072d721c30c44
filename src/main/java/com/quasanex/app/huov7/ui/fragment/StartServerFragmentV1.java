/*
 * Shows the alternate server-opening screen: a pager of three StartServerListFragmentV1 pages
 * (types 1, 2 and 3) under a design-library TabLayout, without the title-bar handling of the other
 * screen. onCreateViewLazy sets the layout, registers with the default EventBus and wires the
 * pager, and onDestroyViewLazy unregisters. A matching SwitchFragmentEvent selects a tab.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartServerFragmentV1 extends AutoLazyFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_kaifu)
    SViewPager vpKaifu;
    /**
     * getItem reads this list but getCount reads titles.length, so both must stay at three
     * entries.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"今日开服", "即将开服", "历史开服"};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_kaifu_v1);
        // Each register here needs the unregister in onDestroyViewLazy, since EventBus rejects a
        // second registration of the same object.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {

        fragments.add(StartServerListFragmentV1.newInstance(1));
        fragments.add(StartServerListFragmentV1.newInstance(2));
        fragments.add(StartServerListFragmentV1.newInstance(3));
        vpKaifu.setCanScroll(true);

        // A limit of 3 covers all three pages, so none is destroyed when off screen.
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
        // setupWithViewPager fills the tabs from the adapter's page titles, so the adapter must
        // already be set.
        tablayout.setupWithViewPager(vpKaifu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Only events for this host activity with at least three positions pass; positions[2]
        // equal to 1 selects the second tab, and anything else selects the first.
        if (getActivity().getClass().getName()
                .equals(event.activityClassName)
                && event.positions.length > 2) {
            if (event.positions[2] == 1) {
                vpKaifu.setCurrentItem(1);
            } else {
                vpKaifu.setCurrentItem(0);
            }
            // Clearing the sticky copy stops the same switch from reaching later subscribers.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }
}
