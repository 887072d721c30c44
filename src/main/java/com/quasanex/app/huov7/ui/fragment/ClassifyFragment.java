/*
 * Hosts the category home: search, scan and download buttons, and a tab strip over a ViewPager
 * with one MainClassifyDetailFragment per category type. onCreateViewLazy shows the progress bar,
 * requests the category list, and registers a broadcast receiver and an EventBus subscriber,
 * either of which can move the pager. The reply fills titles and fragments in step, installs the
 * adapter and ties the TabLayout to the pager, and adjustTabWidth then resizes the tabs. Scanning
 * checks camera and storage permissions before opening the capture screen, whose result opens a
 * web page. onDestroy removes the registrations.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ProgressBar;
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
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.util.DimensionUtil;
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

public class ClassifyFragment extends AutoLazyFragment {

    @BindView(R.id.rl_go_search)        RelativeLayout rl_go_search;              //查找
    @BindView(R.id.iv_go_search)        ImageView iv_go_search;              //查找
    @BindView(R.id.iv_go_scan)          ImageView iv_go_scan;              //切换扫一扫
    @BindView(R.id.iv_go_download)      ImageView iv_go_download;

    @BindView(R.id.recommend_top_vp)    ViewPager recommend_top_vp;


    @BindView(R.id.progressBar)                 ProgressBar progressBar;
    @BindView((R.id.tv_classify_more))           TextView tv_classify_more;  //点击全部分类
    /**
     * Last reply that was not null, kept so the all-categories button can pass it on; null until
     * one arrives.
     */
    HomeClassifyListBean classifyData;
    @BindView(R.id.tab_layout_view)
    TabLayout tab_layout_view;

    /**
     * Index i here names the page at index i in fragments; the adapter receives both lists
     * together.
     */
    List<String> titles = new ArrayList<>();
    List<MainClassifyDetailFragment> fragments = new ArrayList<>();
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int selectedColor = Color.parseColor("#ff7512");
    private int unselectedColor = Color.parseColor("#000000");
    private boolean loaded = false;
    private int currentTab = 0;


    public ClassifyFragment() {

    }

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_classfify_home);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setRecycleChildrenOnDetach(true);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        progressBar.setVisibility(View.VISIBLE);
        loadClassifyList();
        // Registered on the application object rather than the activity, so onDestroy must
        // unregister it from that same object.
        notificationReceiver = new ClassifyNotification();
        IntentFilter filter = new IntentFilter("GameTypeNotificationFilter");
        BaseApplication.getInstance().registerReceiver(notificationReceiver, filter);
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(final SwitchFragmentEvent event) {
        // Acts only when the event names this class. It jumps to the first position, and removes
        // the sticky event only when it holds exactly one position; longer events stay in place.
        if (getClass().getName().equals(event.activityClassName)) {
            selectPage(event.positions[0]);
            if (event.positions.length == 1) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }


    public void loadClassifyList() {
        HttpParams params = AppApi.getHttpParams("homepage/recommand");
        params.put("position", "position");
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/recommand"), new HttpJsonCallBackDialog<HomeClassifyListBean>() {
                    @Override
                    public void onDataSuccess(HomeClassifyListBean result) {
                        // Hidden before any check, so every path, including the early return
                        // below, leaves the bar gone.
                        progressBar.setVisibility(View.GONE);
                        if (result != null) {
                            classifyData = result;
                            // A missing data, typelist or list level stops here with no tabs, but
                            // classifyData has already been stored.
                            if (result == null || result.getData() == null || result.getData().getTypelist() == null || result.getData().getTypelist().getList() == null) {
                                return;
                            }
                            for (int i = 0; i < result.getData().getTypelist().getList().size(); i++) {
                                // A null entry adds neither a title nor a page. An entry with a
                                // null typename adds a page under an empty title, so titles and
                                // fragments keep the same length.
                                if (result.getData().getTypelist().getList().get(i) != null) {
                                    titles.add(result.getData().getTypelist().getList().get(i).getTypename() != null ? result.getData().getTypelist().getList().get(i).getTypename() : "");
                                }
                                if (result.getData().getTypelist().getList().get(i) != null) {
                                    fragments.add(MainClassifyDetailFragment.newInstance(result.getData().getTypelist().getList().get(i).getTypeid()));
                                }
                                ClassifyAdapter adapter = new ClassifyAdapter(getChildFragmentManager(), fragments, titles);
                                recommend_top_vp.setAdapter(adapter);
                                // Keeps up to four pages on each side of the current one alive, so
                                // switching to nearby tabs does not rebuild their fragments.
                                recommend_top_vp.setOffscreenPageLimit(4);


                                // adjustTabWidth posts its work, so it runs after
                                // setupWithViewPager on the next line has created the tab views.
                                adjustTabWidth(tab_layout_view);
                                tab_layout_view.setupWithViewPager(recommend_top_vp);
                                recommend_top_vp.setCurrentItem(0);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String enMsg) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String enMsg) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Shrinks each tab to its text width and puts 10dp of margin on each side. The text view is
     * read by reflection from the field "textView" (its name in design library 28). If that field
     * is missing, the loop stops at the first tab and the remaining tabs keep their default width.
     */
    public static void adjustTabWidth(final TabLayout mTabLayout) {
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) mTabLayout.getChildAt(0);
                    // 10dp converted to pixels once and used for every tab.
                    int dp10 = DimensionUtil.dip2px(mTabLayout.getContext(), 10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width comes only from the text width set
                        // below.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A text view that is not laid out yet reports 0; measure(0, 0) uses
                        // unspecified specs and gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: a 120px label with dp10 at 30px gives a tab 120px wide plus
                        // 30px on each side, 180px in all.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * onTabChanged is empty, so this only moves the pager, and without the page animation.
     */
    private void selectPage(int position) {
        onTabChanged(position);
        recommend_top_vp.setCurrentItem(position, false);
    }

    private void onTabChanged(int position) {
    }

    private ClassifyNotification notificationReceiver;

    public class ClassifyNotification extends BroadcastReceiver {
        /**
         * 取通知消息，并切换到指定的分类页
         */
        @Override
        public void onReceive(Context context, Intent intent) {   //broadcast为广播发来的intent
            String updateType = intent.getStringExtra("Type");
            // Only "UpdateClassify" switches pages. A missing "position" extra selects page 0, and
            // a broadcast without a Type does nothing.
            switch (updateType != null ? updateType : "") {
                case "UpdateClassify":
                    int position = intent.getIntExtra("position", 0);
                    // Animated, unlike selectPage.
                    recommend_top_vp.setCurrentItem(position);
                    break;
                default:
                    break;
            }


        }
    }

    @Override
    public void onDestroy() {
        ReceiverManager.getInstance().unregisterAll(getActivity());
        super.onDestroy();
        // The null check covers a destroy before onCreateViewLazy ran; isRegistered likewise skips
        // unregistering a subscriber that never registered.
        if (notificationReceiver != null)
            BaseApplication.getInstance().unregisterReceiver(notificationReceiver);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_go_search, R.id.iv_go_search, R.id.iv_go_scan,R.id.iv_go_download, R.id.tv_classify_more})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_go_search:
                SearchActivityV1.start(context);
                break;
            case R.id.iv_go_search:
                SearchActivityV1.start(context);
                break;
            case R.id.iv_go_scan:
                scanCode();
                break;
            case R.id.iv_go_download:
                DownloadViewPagerActivity.start(context);
                break;
            case R.id.tv_classify_more:
                // Passes the stored reply and the selected tab index; classifyData is still null
                // if the list has not loaded.
                FloatClassifySelectActivity.start(context, classifyData,tab_layout_view.getSelectedTabPosition());
                break;
            default:
                break;
        }
    }

    private void scanCode() {

        // Each click requests at most one missing permission and returns, so the capture screen
        // opens only on a click made when camera and storage are both already granted.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }
        if (ActivityCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        Intent cameraIntent = new Intent(getActivity(), CaptureActivity.class);
        // Request code 11002 is what onActivityResult matches to recognise this capture.
        startActivityForResult(cameraIntent, 11002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from that capture opens the web view, which receives the capture
        // screen's "result" extra.
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            WebViewActivity.start(context, "扫码", data.getStringExtra("result"));
        }
    }
}
