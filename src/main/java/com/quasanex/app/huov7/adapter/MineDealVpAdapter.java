/*
 * Backs a ViewPager with two fixed pages built once in the constructor:
 * AccountDealMineSaleListFragment at position 0 and AccountDealMineBuyListFragment at position 1.
 * getItem returns the stored instance for a position, and getCount, the list's size, is 2.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.ui.fragment.AccountDealMineBuyListFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealMineSaleListFragment;

import java.util.ArrayList;
import java.util.List;

public class MineDealVpAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    public MineDealVpAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(AccountDealMineSaleListFragment.newInstance());
        fragments.add(AccountDealMineBuyListFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
