/*
 * Runs a three-page account-trading screen: a pager of three fragments, a tab row (tv_new,
 * tv_deal_status, tv_mine) restyled to match the current page, a rotating text-ad strip and a
 * two-item spinner. Tab clicks and swipes both end in updateTabStyle, because setCurrentItem fires
 * the pager's onPageSelected. On the default EventBus it listens for SwitchFragmentEvent, which
 * picks the page, and TextAdEvent, which fills the ad strip, and it posts a dealEvent when a
 * spinner item is selected. Registration happens in onCreate before initViews reads any sticky
 * event, and is undone in onDestroy.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.SpinnerAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.model.dealEvent;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.ui.fragment.AccountDealListFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealMineViewPagerFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealNewListFragment;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountDealActivity extends ImmerseActivity {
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
    @BindView(R.id.vp_rebate)
    SViewPager vpRebate;
    @BindView(R.id.tv_new)
    TextView tv_new;
    @BindView(R.id.tv_deal_status)
    TextView tv_deal_status;
    @BindView(R.id.tv_mine)
    TextView tv_mine;
    @BindView(R.id.ll_mine)
    LinearLayout ll_mine;
    @BindView(R.id.spinner2)
    Spinner spinner2;

    /**
     * Filled once by initViews; its order fixes what indices 0, 1 and 2 mean everywhere else,
     * since pageTitles, updateTabStyle, the tab clicks and onSwitchFragmentEvent all assume
     * AccountDealNewListFragment, AccountDealListFragment and AccountDealMineViewPagerFragment in
     * that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Grows across TextAdEvent pages; the strip is always handed this whole list, not just the
     * latest page.
     */
    private ArrayList<AdEntity> adEntities = new ArrayList<>();

    /**
     * One title per fragment, indexed by pager position, so its length must stay equal to the
     * number of fragments.
     */
    private String[] pageTitles = new String[]{"最新出售", "成交动态", "我的交易"};

    List<String> spinnerItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_deal);
        // Binding must come before initViews, which touches every @BindView field; until then they
        // are null.
        ButterKnife.bind(this);
        // The handlers are not declared sticky, so a pending sticky switch request is read by hand
        // in initViews instead.
        EventBus.getDefault().register(this);
        initViews();
    }


    private void initViews() {
        tvTitleName.setText("帐号交易");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        ivTitleDown.setVisibility(View.VISIBLE);
        iv_title_select.setVisibility(View.VISIBLE);
        fragments.add(AccountDealNewListFragment.newInstance());
        fragments.add(AccountDealListFragment.newInstance());
        fragments.add(AccountDealMineViewPagerFragment.newInstance());

        vpRebate.setCanScroll(true);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        vpRebate.setOffscreenPageLimit(3);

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
                return pageTitles[position];
            }
        });

        vpRebate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A switch request posted as sticky before this activity existed is applied here;
        // onSwitchFragmentEvent removes it once used.
        SwitchFragmentEvent switchFragmentEvent = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        if (switchFragmentEvent != null) {
            onSwitchFragmentEvent(switchFragmentEvent);
        }

        // The pager does not report its starting page through onPageSelected, so the first
        // highlight is set directly, after any sticky switch has moved the page.
        updateTabStyle(vpRebate.getCurrentItem());

        spinnerItems.add("出售");
        spinnerItems.add("购买");

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this,spinnerItems);
        spinner2.setAdapter(spinnerAdapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes spinnerItems, the same list the adapter was given, so the event
                // carries the chosen label.
                EventBus.getDefault().post(new dealEvent(spinnerItems.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Requests naming another activity class are ignored and left on the bus.
        if (!getClass().getName().equals(event.activityClassName)) {
            return;
        }
        // positions[1] chooses the page, so shorter arrays are dropped rather than read out of
        // range.
        if (event.positions.length < 2) {
            return;
        }
        // Only 1 selects the deal-list page; any other value, including 2, falls back to page 0,
        // so this event never opens the third page. For example positions {0, 1} gives page 1 and
        // {0, 2} gives page 0.
        if (event.positions[1] == 1) {
            vpRebate.setCurrentItem(1);
        } else {
            vpRebate.setCurrentItem(0);
        }
        // Removing the sticky copy stops the same request being replayed when the screen is next
        // built; the early returns above leave it in place.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextAdEvent(TextAdEvent event) {
        // An empty list changes nothing, even on page 1, so ads already shown are never cleared by
        // a blank reply.
        if (event.adEntityList.size() > 0) {
            // Page 1 starts over and later pages append: page 1 with 3 items, then page 2 with 2
            // items, leaves 5 in the strip.
            if (event.page == 1) {
                adEntities.clear();
            }
            adEntities.addAll(event.adEntityList);
            adTextview.setTexts(adEntities);
            // The listener is replaced on each event; the clicked item's text is passed on as the
            // argument to GameDetailV5Activity.start.
            adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String text) {
                    // 跳转到游戏
                    GameDetailV5Activity.start(AccountDealActivity.this.mContext, text);
                }
            });
        }
    }


    @OnClick({R.id.iv_titleLeft, R.id.iv_title_down, R.id.iv_title_select,
            R.id.tv_new, R.id.tv_deal_status, R.id.tv_mine})
    public void onClick(View view) {
        // Tab cases move the pager without animation, and onPageSelected then restyles the tabs
        // when the page actually changes; the spinner and arrow steps here repeat what
        // updateTabStyle sets for that page, so they also hold when the tapped tab is already
        // current.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_title_down:
                SearchActivityV1.start(mContext);
                break;
            case R.id.iv_title_select:
                MainActivity.start(mContext, 1);
                break;
            case R.id.tv_new:
                vpRebate.setCurrentItem(0, false);
                spinner2.setVisibility(View.GONE);
                tv_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case R.id.tv_deal_status:
                vpRebate.setCurrentItem(1, false);
                spinner2.setVisibility(View.GONE);
                tv_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case R.id.tv_mine:
                vpRebate.setCurrentItem(2, false);
                spinner2.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_down_yellow);
                tv_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tv_mine.setCompoundDrawablePadding(4);
                break;

        }
    }

    /**
     * Starts this screen with no extras, so the pager opens on page 0 unless a sticky
     * SwitchFragmentEvent says otherwise.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDealActivity.class);
        context.startActivity(intent);


    }

    /**
     * Exactly one tab gets yellow text and the selected background; for page 2 the background goes
     * on the ll_mine container and tv_mine gains a down arrow on its right. The spinner is hidden
     * in every case, and positions outside 0 to 2 change nothing.
     */
    private void updateTabStyle(int position) {
        switch (position) {
            case 0:
                tv_new.setTextColor(getResources().getColor(R.color.yellow));
                tv_deal_status.setTextColor(getResources().getColor(R.color.white));
                tv_mine.setTextColor(getResources().getColor(R.color.white));

                tv_new.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_selected));
                tv_deal_status.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                ll_mine.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                spinner2.setVisibility(View.GONE);
                tv_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
                tv_new.setTextColor(getResources().getColor(R.color.white));
                tv_deal_status.setTextColor(getResources().getColor(R.color.yellow));
                tv_mine.setTextColor(getResources().getColor(R.color.white));

                tv_new.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                tv_deal_status.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_selected));
                ll_mine.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                spinner2.setVisibility(View.GONE);
                tv_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 2:
                tv_new.setTextColor(getResources().getColor(R.color.white));
                tv_deal_status.setTextColor(getResources().getColor(R.color.white));
                tv_mine.setTextColor(getResources().getColor(R.color.yellow));

                tv_new.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                tv_deal_status.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_unselected));
                ll_mine.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_kaifu_title_selected));
                spinner2.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_down_yellow);
                tv_mine.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tv_mine.setCompoundDrawablePadding(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity; the spinner's adapter is
        // passed to unregister as well.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(spinner2.getAdapter());
    }
}
