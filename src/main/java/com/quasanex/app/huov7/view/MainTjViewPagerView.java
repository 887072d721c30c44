/*
 * Shows three game lists as pages of a MyViewPager, switched by three tab TextViews, plus a more
 * link. The constructors inflate the layout, bind views and create the three
 * MainTjViewPagerFragment pages once. The pages are in a fixed order (Rmd, New, Vip) that tab
 * indices 0 to 2 and setData both depend on. setData only pushes game lists into those fragments,
 * so it can run again without rebuilding the pager. Tab clicks update both the tabs' enabled state
 * and the pager's page.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MainTjViewPagerBean;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.fragment.MainTjViewPagerFragment;
import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;

public class MainTjViewPagerView extends FrameLayout {

    private static final String TAG = MainTjViewPagerView.class.getSimpleName();
    @BindView(R.id.vp_main)
    MyViewPager vpList;
    @BindView(R.id.tv_tab_1)
    TextView tvTab1;
    @BindView(R.id.tv_tab_2)
    TextView tvTab2;
    @BindView(R.id.tv_tab_3)
    TextView tvTab3;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Held as fields as well as in fragments so setData can reach each page directly; in
     * fragments, Rmd is index 0, New 1 and Vip 2.
     */
    private MainTjViewPagerFragment fragmentRmd;
    private MainTjViewPagerFragment fragmentNew;
    private MainTjViewPagerFragment fragmentVip;
    private int currentTab = 0;
    private ArrayList<MainTjViewPagerFragment> fragments = new ArrayList<>();

    public MainTjViewPagerView(Context context) {
        super(context);
        initView();
    }

    public MainTjViewPagerView(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainTjViewPagerView(Context context,
                               AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if(lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(lp);
        } else {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.item_main_viewpager,
                this, true);
        // Binding must follow inflation and precede the pager setup below, since vpList and the
        // tab views are null until bound.
        ButterKnife.bind(this);


        fragmentRmd = MainTjViewPagerFragment.newInstance();
        fragmentNew = MainTjViewPagerFragment.newInstance();
        fragmentVip = MainTjViewPagerFragment.newInstance();
        fragments.add(fragmentRmd);
        fragments.add(fragmentNew);
        fragments.add(fragmentVip);
        // The context must be a MainActivity, whose support fragment manager hosts the three
        // pages; any other context throws ClassCastException here.
        MPagerAdapter adapter = new MPagerAdapter(((MainActivity) getContext()).getSupportFragmentManager());
        vpList.setAdapter(adapter);
        // setCanScroll(false) is passed to SViewPager; page changes here come from onClick's
        // setCurrentItem calls.
        vpList.setCanScroll(false);
        // With three pages, a limit of 2 keeps every page within reach of any current page, so
        // paging never destroys and recreates one of these fragments.
        vpList.setOffscreenPageLimit(2);
        // The pager starts on item 0, so tab 1 is marked to match.
        setCurrentTab(0);
    }

    private void setHeight(View view) {
        int height = BaseAppUtil.dip2px(view.getContext(), 832);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if(lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }


    @OnClick({R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_more})
    public void onClick(View v) {
        int page = 0;
        switch (v.getId()) {
            // Each tab case sets the tab states first and then moves the pager to the same index,
            // keeping the two in step.
            case R.id.tv_tab_1:
                setCurrentTab(0);
                vpList.setCurrentItem(0);
                break;
            case R.id.tv_tab_2:
                setCurrentTab(1);
                vpList.setCurrentItem(1);

                break;
            case R.id.tv_tab_3:
                setCurrentTab(2);
                vpList.setCurrentItem(2);
                break;
            case R.id.tv_more:
                // Page 0 leads to page 1 of the activity, pages 1 and 2 to page 0; only page 2
                // passes an empty string as the third argument. For example, on page 1 the call is
                // start(context, 0, null, 0).
                if (vpList.getCurrentItem() == 0) {
                    page = 1;//热门游戏榜
                } else if (vpList.getCurrentItem() == 1) {
                    page = 0;//最新游戏
                } else if (vpList.getCurrentItem() == 2) {
                    page = 0;//土豪必备
                }
                CommentFragmentActivity.start(getContext(), 0, vpList.getCurrentItem()==2?"":null, page);
                break;

            default:
                break;
        }
    }

    /**
     * The selected tab is the one disabled and the other two are enabled; a value outside 0 to 2
     * leaves all three as they were.
     */
    public void setCurrentTab(int currentTab) {
        if (currentTab == 0) {
            tvTab1.setEnabled(false);
            tvTab2.setEnabled(true);
            tvTab3.setEnabled(true);
        } else if (currentTab == 1) {
            tvTab1.setEnabled(true);
            tvTab2.setEnabled(false);
            tvTab3.setEnabled(true);
        } else if (currentTab == 2) {
            tvTab1.setEnabled(true);
            tvTab2.setEnabled(true);
            tvTab3.setEnabled(false);
        }
    }

    /**
     * Each bean list goes to the fragment at the matching index. data must be non-null. The
     * fragments exist from construction, so this can be called any time after the constructor.
     */
    public void setData(MainTjViewPagerBean data) {
        fragmentRmd.setGameList(data.getRmdGames());
        fragmentNew.setGameList(data.getNewGames());
        fragmentVip.setGameList(data.getVipGames());
    }

    private class MPagerAdapter extends FragmentStatePagerAdapter {

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always 3 after construction, since the list is filled once in initView and never
            // changed.
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
