/*
 * Shows a "my games" screen with three swipeable tabs, playing, collected and reserved, each
 * backed by its own list fragment, under a title bar and a rotating text-ad strip. onCreate
 * inflates and binds the views, registers with EventBus, then initViews builds the pager and
 * applies any pending sticky SwitchFragmentEvent to pick the starting tab. Later tab switches and
 * TextAdEvent pages arrive on the main thread through the two subscriber methods. The activity
 * leaves the bus in onDestroy.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.ui.fragment.MyGameCollectListFragment;
import com.quasanex.app.huov7.ui.fragment.MyGameOrderListFragment;
import com.quasanex.app.huov7.ui.fragment.MyGamePlayingListFragment;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGameViewPagerActivity extends ImmerseActivity {

    /**
     * Pages in tab order; the adapter reads this list, so its three entries set the tab count.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Ad items gathered across TextAdEvent pages; a page-1 event resets it.
     */
    private ArrayList<AdEntity> adEntities = new ArrayList<>();

    /**
     * Looked up by page position in getPageTitle; its length must stay equal to the fragment
     * count.
     */
    private String[] tabTitles = {"正在玩", "已收藏", "已预约"};

    List<String> labelList = new ArrayList<>();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_game);
        // Binding has to come before initViews, which uses every bound field.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        tvTitleName.setText("我的游戏");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        // The download icon is hidden here, so the iv_title_down branch of onClick runs only if
        // something shows it again.
        ivTitleDown.setVisibility(View.GONE);
        iv_title_select.setVisibility(View.GONE);
        fragments.add(MyGamePlayingListFragment.newInstance());
        fragments.add(MyGameCollectListFragment.newInstance());
        fragments.add(MyGameOrderListFragment.newInstance());
        vpRebate.setCanScroll(true);
        adTextview.setInterval(5000);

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
        tablayout.setupWithViewPager(vpRebate);

        // A pending sticky switch request selects the initial tab
        SwitchFragmentEvent event = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        // The subscriber is not marked sticky, so register does not replay a stored event; reading
        // it here and calling the handler directly applies a request posted before this screen
        // opened.
        if (event != null) {
            onSwitchFragmentEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Events name their target activity class, so requests for the bill screen or others are
        // ignored and stay sticky.
        if (this.getClass().getName().equals(event.activityClassName)) {
            if (event.positions.length >= 2) {
                // Only the second entry picks the tab: 1 selects collected, any other value
                // selects playing; for example {0, 1} opens collected and {0, 2} opens playing.
                if (event.positions[1] == 1) {
                    vpRebate.setCurrentItem(1);
                } else {
                    vpRebate.setCurrentItem(0);
                }
                // Removed only once handled, so an unmatched or too-short event stays for another
                // reader.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @OnClick({R.id.iv_titleLeft, R.id.iv_title_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_title_down:
                DownloadViewPagerActivity.start(mContext);
                break;

            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextAdEvent(TextAdEvent event) {
        // An empty list is ignored, so an empty first page leaves the previous ads showing.
        if (event.adEntityList.size() > 0) {
            // Page 1 starts a new list and later pages append; 4 items on page 1 then 1 on page 2
            // show 5.
            if (event.page == 1) {
                adEntities.clear();
            }
            adEntities.addAll(event.adEntityList);
            adTextview.setTexts(adEntities);
            // The listener is replaced on every event; the clicked item's string is handed to
            // GameDetailV5Activity.start.
            adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String s) {
                    GameDetailV5Activity.start(MyGameViewPagerActivity.this.mContext, s);
                }
            });
        }
    }

    /**
     * A plain intent with no extras; the starting tab comes only from a sticky
     * SwitchFragmentEvent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyGameViewPagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
