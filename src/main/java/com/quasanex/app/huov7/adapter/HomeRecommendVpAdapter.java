/*
 * Supplies the home recommendation pager with four fixed fragment pages, created once in the
 * constructor and served by index.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.ui.fragment.MainTjJxFragment;
import com.quasanex.app.huov7.ui.fragment.MainTjNewGameFragment;
import com.quasanex.app.huov7.ui.fragment.NewsListFragmentV1;
import com.quasanex.app.huov7.ui.fragment.StartServerFragmentV1;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendVpAdapter extends FragmentPagerAdapter {

    /**
     * Page order: getItem index 0 through 3 returns the fragments in the order they are added
     * below.
     */
    List<Fragment> fragments = new ArrayList<>();
    public HomeRecommendVpAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new MainTjJxFragment());
        fragments.add(new MainTjNewGameFragment());
        fragments.add(new StartServerFragmentV1());
        fragments.add(new NewsListFragmentV1());
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, which is four here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
