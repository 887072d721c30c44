/*
 * Hosts a ViewPager whose pages come from MineDealVpAdapter, with tv_new and tv_deal_status acting
 * as tabs for pages 0 and 1. A tab click jumps the pager without animation. Every page change, by
 * swipe or by click, reaches selectTab through the page-change listener, which restyles both tabs.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MineDealVpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;

public class AccountDealMineViewPagerFragment extends AutoLazyFragment {

    @BindView(R.id.vp_rebate)
    ViewPager vpRebate;

    private MineDealVpAdapter pagerAdapter;

    @BindView(R.id.tv_new)
    TextView tv_new;
    @BindView(R.id.tv_deal_status)
    TextView tv_deal_status;


    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_mine_vp);
        initViews();

    }

    public static AccountDealMineViewPagerFragment newInstance() {
        AccountDealMineViewPagerFragment fragment = new AccountDealMineViewPagerFragment();
        return fragment;
    }


    private void initViews() {

        pagerAdapter = new MineDealVpAdapter(getChildFragmentManager());

        vpRebate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // ViewPager does not call onPageSelected for its starting page, which is why selectTab(0)
        // is called directly afterwards.
        vpRebate.setAdapter(pagerAdapter);
        // Keeps pages within two of the current one alive, so switching between the two tabs does
        // not rebuild their fragments.
        vpRebate.setOffscreenPageLimit(2);

        // 初始状态
        selectTab(0);

    }



    @OnClick({R.id.tv_new, R.id.tv_deal_status})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_new:
                // false skips the scroll animation. onPageSelected still fires when the page
                // actually changes, so the tab colors follow.
                vpRebate.setCurrentItem(0, false);
                break;


            case R.id.tv_deal_status:
                vpRebate.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * The selected tab gets yellow text on the rmd1_fenlei_bg_text_color background, and the other
     * tab gets white text on bg_kaifu_title_unselected. Any id other than 0 or 1 leaves both tabs
     * as they were.
     */
    private void selectTab(int id) {
        switch (id) {

            case 0:
                tv_new.setTextColor(getResources().getColor(R.color.yellow));
                tv_deal_status.setTextColor(getResources().getColor(R.color.white));
                tv_new.setBackgroundColor(getResources().getColor(R.color.rmd1_fenlei_bg_text_color));
                tv_deal_status.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                break;
            case 1:
                tv_new.setTextColor(getResources().getColor(R.color.white));
                tv_deal_status.setTextColor(getResources().getColor(R.color.yellow));
                tv_new.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                tv_deal_status.setBackgroundColor(getResources().getColor(R.color.rmd1_fenlei_bg_text_color));
                break;
        }
    }
}
