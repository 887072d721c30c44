/*
 * Shows a tabbed pager with one page per type entry. getPageData fetches the type list from
 * "homepage/recommand", appends one title and one MainClassifyDetailFragment per entry, and gives
 * both lists to a ClassifyAdapter on recommend_top_vp, which tab_layout_view then mirrors. Two
 * outside paths can move the pager. One is a "GameTypeNotificationFilter" broadcast, whose
 * receiver is registered on the application in initFragment and removed in onDestroy. The other is
 * a sticky SwitchFragmentEvent naming this class. Header clicks open search, downloads, the type
 * selector, or the scanner once its permissions are granted.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ClassifyAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.receiver.ReceiverManager;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.FloatClassifySelectActivity;
import com.quasanex.app.huov7.ui.SearchActivityV1;
import com.quasanex.app.huov7.util.DimensionUtil;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.zxing.activity.CaptureActivity;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyListFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Filled from the layout by ClassifyListFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.recommend_top_vp)
    ViewPager recommend_top_vp;
    @BindView(R.id.tab_layout_view)
    TabLayout tab_layout_view;
    @BindView(R.id.iv_go_download)
    ImageView iv_go_download;
    @BindView(R.id.iv_go_search)
    ImageView iv_go_search;
    @BindView(R.id.iv_go_scan)
    ImageView iv_go_scan;
    @BindView(R.id.tv_classify_more)
    TextView tv_classify_more;
    @BindView(R.id.rl_go_search)
    RelativeLayout rl_go_search;
    /**
     * titles and fragments are handed together to ClassifyAdapter. This class only appends to
     * them, so each successful getPageData adds pages after the existing ones.
     */
    List<String> titles = new ArrayList<>();
    List<MainClassifyDetailFragment> fragments = new ArrayList<>();
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Last successful response, passed unchanged to FloatClassifySelectActivity; null until the
     * first request succeeds.
     */
    HomeClassifyListBean classifyData;
    /**
     * Registered on the application context rather than the activity, so it has to be unregistered
     * there as well, as onDestroy does.
     */
    private ClassifyNotification notificationReceiver;

    private int selectedColor = Color.parseColor("#ff7512");
    private int unselectedColor = Color.parseColor("#000000");
    private boolean loaded = false;
    private int initialPosition = 0;

    /**
     * Handles "GameTypeNotificationFilter" broadcasts. Only Type "UpdateClassify" acts, moving the
     * pager to the "position" extra, or to 0 when that extra is absent; one without a Type is
     * ignored.
     */
    public class ClassifyNotification extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing Type becomes the empty string, because a switch on a null String throws
            // NullPointerException.
            switch (intent.getStringExtra("Type") != null ? intent.getStringExtra("Type") : "") {
                case "UpdateClassify": {
                    int position = intent.getIntExtra("position", 0);
                    // The index goes to ViewPager without a range check here; ViewPager itself
                    // limits it to the adapter's page count.
                    recommend_top_vp.setCurrentItem(position);
                }
                break;
            }
        }
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_classfify_home_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setRecycleChildrenOnDetach(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        notificationReceiver = new ClassifyNotification();
        IntentFilter intentFilter = new IntentFilter("GameTypeNotificationFilter");
        // Registered on the application, so broadcasts reach it regardless of the activity's
        // state; onDestroy is the only place that removes it.
        BaseApplication.getInstance().registerReceiver(notificationReceiver, intentFilter);

    }

    /**
     * Runs on the main thread, ahead of subscribers with lower priority. It handles only events
     * whose activityClassName equals this class's full name and selects positions[0]. The sticky
     * event is removed only when that was its sole position, so an event with more positions stays
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        if (getClass().getName().equals(event.activityClassName)) {
            selectPage(event.positions[0]);
            if (event.positions.length == 1) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    // Shrinks each tab to its text width and spaces the tabs with fixed margins
    public static void setupTabPadding(final TabLayout tabLayout) {
        // post() defers the work until the tabs exist. Callers may invoke this before
        // setupWithViewPager, as getPageData does.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field tabField = null;
                    // Child 0 of a TabLayout is the strip that holds one view per tab; each tab
                    // view's private mTextView field is read by reflection.
                    LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                    int padding = DimensionUtil.dpToPx(tabLayout.getContext(), 10);
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View view = linearLayout.getChildAt(i);
                        // If a tab view has no mTextView, the exception ends the whole loop. That
                        // tab and the ones after it keep their default sizing, while earlier tabs
                        // keep their new layout.
                        tabField = view.getClass().getDeclaredField("mTextView");
                        tabField.setAccessible(true);
                        TextView textView = (TextView) tabField.get(view);
                        view.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        // Before the first layout pass the text view reports width 0, so it is
                        // measured with unspecified specs (0, 0) to get the width its text needs.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // Example: with a 60 px title, and padding of 20 px if dpToPx maps 10 dp
                        // to 20 px, the tab is 60 px wide and takes 100 px of the strip.
                        layoutParams.width = width;
                        layoutParams.leftMargin = padding;
                        layoutParams.rightMargin = padding;
                        view.setLayoutParams(layoutParams);
                        view.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void handlePageChange(int position) {
    }

    /**
     * Jumps without animation (false), unlike the broadcast path, which uses ViewPager's default
     * smooth scroll.
     */
    private void selectPage(int currentItem) {
        handlePageChange(currentItem);
        recommend_top_vp.setCurrentItem(currentItem, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receivers held by ReceiverManager before the base class tears down. The
        // notification receiver was registered directly on the application, so it is removed
        // separately afterwards.
        ReceiverManager.getInstance().unregisterAll(getActivity());
        super.onDestroy();
        if (null != notificationReceiver) {
            BaseApplication.getInstance().unregisterReceiver(notificationReceiver);
        }


    }

    @OnClick({R.id.iv_go_search, R.id.iv_go_scan, R.id.iv_go_download, R.id.tv_classify_more, R.id.rl_go_search})
    public void onClick(View v) {
        // The search icon and the search row lead to the same screen; each of the other ids opens
        // its own.
        switch (v.getId()) {
            case R.id.iv_go_search:
            case R.id.rl_go_search:
                SearchActivityV1.start(context);
                break;
            case R.id.iv_go_scan:
                startScan();
                break;
            case R.id.iv_go_download:
                DownloadViewPagerActivity.start(context);
                break;
            case R.id.tv_classify_more:

                // classifyData is still null here if getPageData has not yet succeeded.
                FloatClassifySelectActivity.start(context,classifyData,0);

                break;
        }
    }

    /**
     * Asks for at most one permission per call, camera before storage, with request codes 11003
     * and 11004. The scanner starts, with request code 11002, only on a call made when both
     * permissions are already granted.
     */
    private void startScan() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    11003);
        } else {
            if (ActivityCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        11004);
            } else {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 11002);
            }
        }
    }

    @Override
    public void getPageData(int pageNo) {
        // The same path is used for both the parameter set and the URL.
        HttpParams params = AppApi.getHttpParams("homepage/recommand");
        params.put("position", "position");
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/recommand"), new HttpJsonCallBackDialog<HomeClassifyListBean>() {
                    @Override
                    public void onDataSuccess(HomeClassifyListBean result) {
                        // classifyData is kept even when the type list below is missing, so the
                        // selector screen still receives the response.
                        if (null != result) {
                            classifyData = result;
                            if (null != result && null != result.getData() && null != result.getData().getTypelist() && null != result.getData().getTypelist().getList()) {
                                // A null entry adds neither a title nor a fragment, so titles and
                                // fragments stay the same length and pages line up with their tab
                                // labels.
                                for (int i = 0; i < result.getData().getTypelist().getList().size(); i++) {
                                    // A type without a name gets an empty title, so each page
                                    // keeps its own.
                                    if (null != result.getData().getTypelist().getList().get(i)) {
                                        titles.add(null != result.getData().getTypelist().getList().get(i).getTypename() ? result.getData().getTypelist().getList().get(i).getTypename() : "");
                                    }
                                    if (null != result.getData().getTypelist().getList().get(i)) {
                                        fragments.add(MainClassifyDetailFragment.newInstance(result.getData().getTypelist().getList().get(i).getTypeid()));
                                    }
                                    // The adapter, the tab setup and the selection of page 0 run
                                    // for each entry, each time with the lists built so far.
                                    ClassifyAdapter adapter = new ClassifyAdapter(getChildFragmentManager(), fragments, titles);
                                    recommend_top_vp.setAdapter(adapter);
                                    recommend_top_vp.setOffscreenPageLimit(4);
                                    // setupTabPadding posts its work, so it runs after
                                    // setupWithViewPager on the next line has created the tabs.
                                    setupTabPadding(tab_layout_view);
                                    tab_layout_view.setupWithViewPager(recommend_top_vp);
                                    recommend_top_vp.setCurrentItem(0);
                                }
                            }
                        }

                    }

                    // Failures and errors are ignored, so the pager keeps whatever pages it
                    // already has.
                    @Override
                    public void onFailure(int errorNo, String strMsg, String responseString) {

                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String responseString) {

                    }
                });
    }

}
