/*
 * Shows the user's sold accounts in three tabs backed by a ViewPager. Each page is a
 * SaleOutFragment created with its tab index, and the tab strip takes its titles from the adapter.
 * The "pos" intent extra, passed by start, selects the first tab shown.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov8.ui.fragment.SaleOutFragment;

public class MySaleOutActivity extends ImmerseActivity {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.sliding_layout)
    TabLayout tabLayout;

    /**
     * Tab order fixes the index each SaleOutFragment receives: 0, 1 and 2.
     */
    private String[] tabTitles = {"全部", "正在卖出", "已经卖出"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale_out);
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        tvTitleName.setText("我卖出的");
        // The limit equals the tab count, so all three pages stay created while switching tabs.
        vp.setOffscreenPageLimit(tabTitles.length);
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // A new fragment is created from its position, which is also the index into
                // tabTitles.
                return SaleOutFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        tabLayout.setupWithViewPager(vp);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Done after the adapter and tabs are set up; a missing "pos" extra opens the first tab.
        vp.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @OnClick({R.id.iv_titleLeft})
    public void titleLeft() {
        finish();
    }

    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, MySaleOutActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }
}
