/*
 * Backs a ViewPager with four fixed pages, all built once in the constructor:
 * HomeRecommendFragment, ClassifyFragment, ServiceFragmentV1 and MainMineFragmentNewV1, at
 * positions 0 to 3. getItem hands back the stored instance for a position and getCount is the
 * list's size, so the page order is the order of the add calls.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.rebate.ui.fragment.ServiceFragmentV1;
import com.quasanex.app.huov7.ui.fragment.ClassifyFragment;
import com.quasanex.app.huov7.ui.fragment.HomeRecommendFragment;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNewV1;

import java.util.ArrayList;
import java.util.List;

public class MainVpAdapter extends FragmentPagerAdapter{
    List<Fragment> fragments = new ArrayList<>();
    public MainVpAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new HomeRecommendFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new ServiceFragmentV1());
        fragments.add(new MainMineFragmentNewV1());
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
