/*
 * Hosts the home screen's tabbed pager with a strip of tab icons, plus buttons for downloads,
 * search and code scanning. Lazy view creation binds the views, registers with EventBus and the
 * receiver manager, and builds the pager; onDestroy undoes both registrations. The highlighted
 * icon follows the pager's current item through a single path: tab clicks and SwitchFragmentEvent
 * posts change the item, and updateTabIcons repaints all four icons for that index. Scanning asks
 * for camera and then storage permission, one per tap, and opens the capture screen only once both
 * are granted; its result is opened in a web view.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.HomeRecommendVpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.receiver.ReceiverManager;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.SearchActivityV1;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.zxing.activity.CaptureActivity;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseApplication;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendFragment extends AutoLazyFragment {


    @BindView(R.id.recommend_top_vp)
    ViewPager recommend_top_vp;
    @BindView(R.id.rl_tab_top_jingxuan)
    RelativeLayout rl_tab_top_jingxuan;
    @BindView(R.id.rl_tab_top_new_game)
    RelativeLayout rl_tab_top_new_game;
    @BindView(R.id.rl_tab_top_kaifu)
    RelativeLayout rl_tab_top_kaifu;
    @BindView(R.id.rl_tab_top_activity)
    RelativeLayout rl_tab_top_activity;

    /**
     * Repainted by updateTabIcons; for indices 0 to 3, exactly one of these four shows its
     * selected image.
     */
    @BindView(R.id.iv_tab_jingxuan)
    ImageView iv_tab_jingxuan;
    @BindView(R.id.iv_tab_new_game)
    ImageView iv_tab_new_game;
    @BindView(R.id.iv_tab_kaifu)
    ImageView iv_tab_kaifu;
    @BindView(R.id.iv_tab_activity)
    ImageView iv_tab_activity;
    @BindView(R.id.iv_go_download)
    ImageView iv_go_download;
    @BindView(R.id.iv_go_search)
    ImageView iv_go_search;
    @BindView(R.id.iv_go_scan)
    ImageView iv_go_scan;

    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int selectedColor = Color.parseColor("#ff7512");
    private int normalColor = Color.parseColor("#000000");

    private HomeRecommendVpAdapter vpAdapter;

    private boolean isAttached = false;
    /**
     * HomeUserInfoCallback increments this on each non-null user-info reply. The new-message
     * dialog shows only when it equals exactly 1.
     */
    int messageCheckCount = 0;
    private long lastTime = 0L;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recommend_home);
        ButterKnife.bind(getActivity());


        // Paired with the unregister in onDestroy; onSwitchFragmentEvent receives events only
        // between the two calls.
        EventBus.getDefault().register(this);
        TasksManager.getInstance().init();

        // Runs after binding because it uses recommend_top_vp and the tab icon views.
        setupViewPager();


        //不让滑动
        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);

        // Registered against the activity here and released in onDestroy with the same activity.
        ReceiverManager.getInstance().registerAll(getActivity());
    }

    /**
     * Delivered on the main thread, before lower-priority subscribers, and acted on only when
     * activityClassName names this class; positions {2}, for example, selects page 2 and
     * highlights its tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        if (getClass().getName().equals(event.activityClassName)) {
            // positions must hold at least one element, or this index access throws.
            switchToPage(event.positions[0]);
            // Only a one-element positions array is passed on to removeStickyEvent. Longer arrays are left as they
            // are after this pager switches.
            if (event.positions.length == 1) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    /**
     * Repaints the icons directly as well as through onPageSelected; smoothScroll false makes the
     * move immediate.
     */
    private void switchToPage(int position) {
        updateTabIcons(position);
        recommend_top_vp.setCurrentItem(position,false);
    }


    private void setupViewPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        vpAdapter = new HomeRecommendVpAdapter(getChildFragmentManager());
        // Keeps pages within four positions of the current one alive, so none of the four tab
        // pages is torn down on a switch.
        recommend_top_vp.setOffscreenPageLimit(4);
        recommend_top_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether from a swipe, a tab click or an event, goes through
                // here to repaint the icons.
                updateTabIcons(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        recommend_top_vp.setAdapter(vpAdapter);
        // The listener does not fire for the initial page, so index 0 is painted explicitly.
        updateTabIcons(0);
    }

    /**
     * Sets the selected image on the tab that matches position and the normal image on the other
     * three; a position outside 0 to 3 leaves the icons unchanged.
     */
    private void updateTabIcons(int position) {
        switch (position){
            case 0:
                iv_tab_jingxuan.setImageResource(R.mipmap.ic_tab_jingxuan_selected);
                iv_tab_new_game.setImageResource(R.mipmap.ic_tab_new_game_normal);
                iv_tab_kaifu.setImageResource(R.mipmap.ic_tab_kaifu_normal);
                iv_tab_activity.setImageResource(R.mipmap.ic_tab_huoodng_normal);
                break;
            case 1:
                iv_tab_jingxuan.setImageResource(R.mipmap.ic_tab_jingxuan_normal);
                iv_tab_new_game.setImageResource(R.mipmap.ic_tab_new_game_selected);
                iv_tab_kaifu.setImageResource(R.mipmap.ic_tab_kaifu_normal);
                iv_tab_activity.setImageResource(R.mipmap.ic_tab_huoodng_normal);
                break;
            case 2:
                iv_tab_jingxuan.setImageResource(R.mipmap.ic_tab_jingxuan_normal);
                iv_tab_new_game.setImageResource(R.mipmap.ic_tab_new_game_normal);
                iv_tab_kaifu.setImageResource(R.mipmap.ic_tab_kaifu_selected);
                iv_tab_activity.setImageResource(R.mipmap.ic_tab_huoodng_normal);
                break;
            case 3:
                iv_tab_jingxuan.setImageResource(R.mipmap.ic_tab_jingxuan_normal);
                iv_tab_new_game.setImageResource(R.mipmap.ic_tab_new_game_normal);
                iv_tab_kaifu.setImageResource(R.mipmap.ic_tab_kaifu_normal);
                iv_tab_activity.setImageResource(R.mipmap.ic_tab_huodong_selected);
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Undoes the registrations in the reverse of their order in onCreateViewLazy, before
        // super.onDestroy.
        ReceiverManager.getInstance().unregisterAll(getActivity());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Tab clicks only change the pager item, and the icons follow through onPageSelected; indices
     * 0 to 3 match the cases in updateTabIcons.
     */
    @OnClick({R.id.rl_tab_top_jingxuan, R.id.rl_tab_top_new_game, R.id.rl_tab_top_kaifu, R.id.rl_tab_top_activity,
            R.id.iv_go_download, R.id.iv_go_search, R.id.iv_go_scan})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_go_search:
                SearchActivityV1.start(context);
                break;
            case R.id.iv_go_scan:
                startScan();
                break;
            case R.id.iv_go_download:
                DownloadViewPagerActivity.start(context);
                break;
            case R.id.rl_tab_top_jingxuan:
                recommend_top_vp.setCurrentItem(0,false);
                break;
            case R.id.rl_tab_top_new_game:
                recommend_top_vp.setCurrentItem(1,false);
                break;
            case R.id.rl_tab_top_kaifu:
                recommend_top_vp.setCurrentItem(2,false);
                break;
            case R.id.rl_tab_top_activity:
                recommend_top_vp.setCurrentItem(3,false);
                break;
        }
    }

    /**
     * Each tap asks for at most one missing permission, camera first, then read-storage. Results
     * for request codes 11003 and 11004 go to the activity, so the scan starts on a later tap once
     * both are granted.
     */
    private void startScan(){
        //判断权限
        if(ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},
                    11003);
        }else if(ActivityCompat.checkSelfPermission(BaseApplication.getInstance(),
                Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    11004);
        }else{
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // Started from the fragment, so the result returns to this fragment's onActivityResult
            // under code 11002.
            startActivityForResult(intent, 11002);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the 11002 scan is handled; the text in the "result" extra
        // is passed to WebViewActivity along with a fixed label.
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            WebViewActivity.start(context, "扫码", data.getStringExtra("result"));
        }
    }


}
