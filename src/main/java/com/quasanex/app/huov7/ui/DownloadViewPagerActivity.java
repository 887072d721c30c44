/*
 * Hosts two download-list fragments in a tabbed, swipeable pager and coordinates them with a title
 * bar through the default EventBus. onCreate binds the views, registers for events and then builds
 * the pager, where a pending sticky SwitchFragmentEvent can preselect a tab. Page changes and taps
 * on the right title label post events that carry the current page index. Incoming events switch
 * the page, change that label's text or visibility, and refresh the scrolling text ads. The
 * subscription lasts from onCreate until onDestroy.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.DownloadEditEvent;
import com.quasanex.app.huov7.model.DownloadEditIsShowEvent;
import com.quasanex.app.huov7.model.ShowCancelEditEvent;
import com.quasanex.app.huov7.model.ShowEditEvent;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.ui.fragment.DownloadedListFragment;
import com.quasanex.app.huov7.ui.fragment.DownloadingListFragment;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadViewPagerActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.iv_title_select)
    ImageView iv_title_select;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.ad_textview)
    ADTextView adTextview;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_text_ad)
    LinearLayout llTextAd;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_rebate)
    SViewPager vpRebate;

    /**
     * Page order fixes the indexes used throughout: 0 is the downloading list and 1 the downloaded
     * list, and getItem hands back these same instances.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Ad entries gathered across pages of TextAdEvent; they are cleared when page 1 arrives.
     */
    private ArrayList<AdEntity> adEntities=new ArrayList<>();
    /**
     * Indexed by pager position, so it must stay as long as fragments.
     */
    private String[] tabTitles = {"正在下载", "下载完成"};
    List<String> labels = new ArrayList<>();

    /**
     * Uses a plain intent with no extras; which page opens is decided by a pending sticky
     * SwitchFragmentEvent, if there is one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadViewPagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy so the bus stops delivering to a finished
        // activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tvTitleName.setText("下载详情");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        tvTitleRight.setTextColor(getResources().getColor(R.color.gray));
        ivTitleDown.setVisibility(View.GONE);
        iv_title_select.setVisibility(View.GONE);

        fragments.add(DownloadingListFragment.newInstance());
        fragments.add(DownloadedListFragment.newInstance());
        vpRebate.setCanScroll(true);
        adTextview.setInterval(5000);

        // getItem and getPageTitle use the same position for fragments and tabTitles, so both must
        // list pages in one order; each page is created once, above, rather than in getItem.
        vpRebate.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // The tabs take their labels from getPageTitle and stay in step with both swipes and tab
        // taps.
        tablayout.setupWithViewPager(vpRebate);
        vpRebate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                    // Announces the page now shown, e.g. swiping to the second page posts
                    // DownloadEditIsShowEvent(1).
                    EventBus.getDefault().post(new DownloadEditIsShowEvent(position));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The subscriber method is not marked sticky, so register does not replay this event; it
        // is fetched and handled by hand here.
        SwitchFragmentEvent switchFragmentEvent = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        if (switchFragmentEvent != null) {
            onSwitchFragmentEvent(switchFragmentEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Acts only on requests addressed to this class by full name. positions[1] picks the tab:
        // 1 selects the downloaded page and any other value the downloading page, e.g. {x, 1}
        // opens page 1. Arrays shorter than two are ignored and stay sticky.
        if (getClass().getName().equals(event.activityClassName)) {
            if (event.positions.length >= 2) {
                if (event.positions[1] == 1) {
                    vpRebate.setCurrentItem(1);
                } else {
                    vpRebate.setCurrentItem(0);
                }
                // Removing the sticky event stops a later instance from applying the same switch
                // again.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    /**
     * 刷新文字广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextAdEvent(TextAdEvent event) {
        // An empty list leaves the current ads untouched. Page 1 replaces them and later pages
        // append, e.g. 3 items on page 1 and then 2 on page 2 show 5 in all.
        if (event.adEntityList.size()>0){
            if (event.page==1){
                adEntities.clear();
            }
            adEntities.addAll(event.adEntityList);
            adTextview.setTexts(adEntities);
            // The listener is set again on every refresh; a click passes the item's text to the
            // game detail screen.
            adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String text) {
                    GameDetailV5Activity.start(mContext, text);
                }
            });
        }
    }

    /**
     * The left icon finishes, the right label posts DownloadEditEvent with the current page index
     * (0 or 1), and the down icon opens a new instance of this screen.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight,R.id.iv_title_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:

                finish();
                break;
            case R.id.tv_titleRight:
                EventBus.getDefault().post(new DownloadEditEvent(vpRebate.getCurrentItem()));
                break;
            case R.id.iv_title_down:
                DownloadViewPagerActivity.start(mContext);
                break;
        }
    }



    /**
     * Sets the right label from event.position: 0 and 2 show 取消, 1 and 3 show 编辑, and any other
     * value leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowCancelEditEvent(ShowCancelEditEvent event) {
        if (event.position == 0) {
            tvTitleRight.setText("取消");
        }
        if (event.position == 1) {
            tvTitleRight.setText("编辑");
        }
        if (event.position == 2) {
            tvTitleRight.setText("取消");
        }
        if (event.position == 3) {
            tvTitleRight.setText("编辑");
        }
    }

    /**
     * Hides the right label for position 0 and shows it for 1, while other values change nothing;
     * while hidden it cannot be tapped, so no DownloadEditEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowEditEvent(ShowEditEvent event) {
        if (event.position == 0) {
            tvTitleRight.setVisibility(View.GONE);
        }
        if (event.position == 1) {
            tvTitleRight.setVisibility(View.VISIBLE);
        }
    }

}
