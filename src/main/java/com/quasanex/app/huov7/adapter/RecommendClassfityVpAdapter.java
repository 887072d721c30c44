/*
 * Pages a list of fragments in a ViewPager, one page per entry; getItem and getCount read the
 * fragments list, so it must be set before the pager queries it.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class RecommendClassfityVpAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    protected RecommendClassfityVpAdapter(FragmentManager fm) {
        super(fm);
    }

}
