/*
 * Feeds a view pager with given detail fragments and their titles, matched by index; the tab strip
 * reads the titles through getPageTitle.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.ui.fragment.MainClassifyDetailFragment;

import java.util.List;

/**
 * Pages of the classify tab: one MainClassifyDetailFragment per game type, titled with the type's
 * name (page i shows fragments.get(i) under titles.get(i)).
 */
public class ClassifyAdapter extends FragmentPagerAdapter {
    private final List<MainClassifyDetailFragment> fragments;
    private final List<String> titles;

    /**
     * Both lists are kept as given. titles needs at least as many entries as fragments, because
     * getPageTitle indexes it directly.
     */
    public ClassifyAdapter(FragmentManager fm, List<MainClassifyDetailFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
