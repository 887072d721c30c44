/*
 * Builds a featured tab as a single RecyclerView whose rows are an ad banner, two hot-game blocks
 * and a recommended block, each drawn by its own provider registered on a MultiTypeAdapter. A
 * first-page refresh chains four requests in a fixed order (homepage, recommend, hot with remd
 * "1", hot with remd "2"). Each request starts the next from its success callback, and only the
 * last one rebuilds the list through refreshItems. Fetched results stay in fields, so a later type
 * change reloads only the recommended block and rebuilds the other rows from what is cached. A
 * broadcast receiver registered in onCreateLazy and removed in onDestroyLazy drives those type
 * changes, and a marquee request runs on its own path.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.quasanex.app.huov7.model.MarqueeBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.provider.GameHotListProvider;
import com.quasanex.app.huov7.provider.GameRmdListProvider;
import com.quasanex.app.huov7.provider.RemdGameListProvider;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider;
import com.quasanex.app.huov7.rebate.model.SwitchStatusBarColorEvent;
import com.quasanex.app.huov7.rebate.view.MarqueeText;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.log.L;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AdvRefreshListener so that the refresh helper it registers can ask it for pages
 * through getPageData.
 */
public class MainTjJxFragment extends AutoLazyFragment implements AdvRefreshListener {

    /**
     * The view fields are package-private so that MainTjJxFragment_ViewBinding can assign them
     * directly from the same package. They are null before binding and after unbind.
     */
    @BindView(R.id.recy_main_tj)
    RecyclerView recyMainTj;
    @BindView(R.id.srf_main_tj)
    SwipeRefreshLayout srfMainTj;
    @BindView(R.id.btn_to_top)
    Button btnToTop;

    private MultiTypeAdapter adapter;
    /**
     * Wraps srfMainTj and receives the adapter. Every stage below reports its outcome to it
     * through resultLoadData(items, ...).
     */
    private BaseRefreshLayout refreshHelper;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.marquee_text)
    MarqueeText marqueeText;
    @BindView(R.id.rl_marquee_text)
    RelativeLayout rl_marquee_text;

    /**
     * Cached results of the last successful requests, all read by refreshItems. Each is replaced
     * only when a response carries data, so a failed or empty request leaves the previous value in
     * place.
     */
    HomeRmdListBean recommendData;
    HomePage1Data.DataBean homePageData;
    MoreHotListBean hotList;
    MoreHotListBean.DataBean hotListData;

    /**
     * The adapter's backing list. refreshItems and every resultLoadData call in this class pass
     * this same instance.
     */
    Items items = new Items();

    /**
     * Type id reused by "UpdateData" broadcasts. It is set from the first entry of the type list
     * on a first-page recommend load, or from the "gtype" extra of a broadcast.
     */
    private int gameType;
    private String gameName;

    /**
     * Held in a field so that onDestroyLazy unregisters the same instance that onCreateLazy
     * registered.
     */
    private GameTypeNotification typeReceiver;

    /**
     * At most three type entries from the first-page recommend response, with broadcast-selected
     * types moved to the front. This same LinkedList instance is handed to GameRmdListProvider in
     * initView, so it is changed in place (clear, remove, addFirst) and never reassigned.
     */
    LinkedList<HomeRmdListBean.TypeBean> typeList = new LinkedList<>();

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_tj_jingxuan);
        // initView uses the bound view fields, so it runs after the layout is set.
        initView();
        typeReceiver = new GameTypeNotification();
        IntentFilter filter = new IntentFilter("GameTypeNotificationFilter");
        // Registered on the application context for the "GameTypeNotificationFilter" action. It
        // must be paired with the unregisterReceiver call in onDestroyLazy.
        BaseApplication.getInstance().registerReceiver(typeReceiver,filter);

    }

    private void initView() {
        // Must run first, because it creates the adapter and refreshHelper that the register calls
        // and the listener setup below dereference.
        setupRecycler();

        TjAdTopViewProvider topViewProvider = new TjAdTopViewProvider();
        setAdHeight(topViewProvider);
        // Each row class maps to one provider, so refreshItems may add only objects of these four
        // classes. Both hot blocks come from the same endpoint and differ only in the class added:
        // the whole MoreHotListBean or its DataBean.
        adapter.register(TjAdTop.class, topViewProvider);
        adapter.register(MoreHotListBean.class, new GameHotListProvider());
        adapter.register(MoreHotListBean.DataBean.class, new RemdGameListProvider());
        adapter.register(HomeRmdListBean.class, new GameRmdListProvider(typeList));
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyMainTj.setLayoutManager(layoutManager);

        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());

        adapter.notifyDataSetChanged();
        // The listener and adapter are set before refresh() so that the refresh started next has a
        // listener to ask for data.
        refreshHelper.setAdvRefreshListener(this);

        refreshHelper.setAdapter(adapter);
        //开启自动刷新
        refreshHelper.refresh();

        MessageEvent messageEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);

        recyMainTj.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Near the top (first visible position 0 or 1) the back-to-top button is hidden;
                // further down it shows.
                if (layoutManager.findFirstVisibleItemPosition() < 2) {
                    btnToTop.setVisibility(View.GONE);
                } else {
                    btnToTop.setVisibility(View.VISIBLE);
                }
            }
        });

        marqueeText.setOnRunCompliteListener(new MarqueeText.Listener() {
            @Override
            public void onComplete() {
                // marqueeText is null once the views are unbound, and then the visibility change
                // is skipped. The status-bar event is posted either way.
                if (marqueeText != null){
                    rl_marquee_text.setVisibility(View.GONE);
                }
                // onComplete hides the marquee bar and posts false, while onStart shows it and
                // posts true, so the status-bar colour follows whether the marquee is visible.
                EventBus.getDefault().post(new SwitchStatusBarColorEvent(false));
            }

            @Override
            public void onStart() {
                if (marqueeText != null){
                    rl_marquee_text.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new SwitchStatusBarColorEvent(true));
            }
        });
        // Runs independently of the refresh chain and does not touch items.
        loadMarquee();

    }

    private void setupRecycler() {

        recyMainTj.setHasFixedSize(true);

        // Nested scrolling is disabled so the list does not pass its scrolls to a scrolling
        // parent. A cache of 200 off-screen item views and a pool of its own keep built rows from
        // being rebound or shared with other lists.
        recyMainTj.setNestedScrollingEnabled(false);
        recyMainTj.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyMainTj.setRecycledViewPool(pool);


        // The helper wraps the swipe layout and the adapter wraps items. init runs only after both
        // exist.
        refreshHelper = new MVCSwipeRefreshHelper(srfMainTj);
        adapter = new MultiTypeAdapter(items);
        refreshHelper.init();
    }

    private void setAdHeight(TjAdTopViewProvider topViewProvider) {
        // Computes (width - 2 × dp(28.5)) / 2.4 + dp(8), then the int cast truncates. For example, with
        // width = 1080, dp(28.5) = 85.5 and dp(8) = 24: 909 / 2.4 + 24 = 402.75, which becomes 402.
        int imageHeight = (int) ((BaseAppUtil.getDeviceWidth(getContext())
                - BaseAppUtil.dip2pxFloat(getContext(), 28.5f) * 2) / 2.4f
                + BaseAppUtil.dip2pxFloat(getContext(), 8f));
        topViewProvider.setImageHeight(imageHeight);
    }

    @OnClick(R.id.btn_to_top)
    public void onClick(View v){
        // Only the back-to-top button is routed here. It scrolls smoothly to the first row.
        switch (v.getId()){
            case R.id.btn_to_top:
                recyMainTj.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void getPageData(int page) {
        // Only page 1 sends requests. For any other page nothing is sent and no result reaches
        // refreshHelper.
        if(page == 1) {
            HttpParams httpParams = AppApi.getHttpParams("homepage");
            NetRequest.request(this)
                    .setParams(httpParams)
                    .send(AppApi.getUrl("homepage"), new HttpJsonCallBackDialog<HomePage1Data>() {

                        @Override
                        public void onDataSuccess(HomePage1Data result) {
                            // A response without data ends the chain here with 1 as the third
                            // argument. Errors and failures pass null instead.
                            if(result == null || result.getData() == null){
                                refreshHelper.resultLoadData(items,null,1);
                            }else {
                                homePageData = result.getData();
                                // The banner data is not shown yet. It waits in homePageData until
                                // refreshItems runs at the end of the chain.
                                loadRecommend(page);
                            }
                        }

                        @Override
                        public void onError(int errorNo, String strMsg, String rawJson) {
                            refreshHelper.resultLoadData(items,null,null);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg, String completionInfo) {
                            refreshHelper.resultLoadData(items,null,null);
                        }
                    });
        }
    }

    /**
     * 精选推荐
     *
     * @param page
     */
    private void loadRecommend(final int page) {
        // On page 1 this stores the result and the type tabs, then continues with
        // loadHotList(page, "1"). An empty page-1 response skips straight to loadHotList and keeps
        // any earlier recommendData. On other pages the data goes directly to refreshHelper as one
        // row.
        HttpParams httpParams = AppApi.getHttpParams("homepage/recommand");
        httpParams.put("page", page);
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("homepage/recommand"), new HttpJsonCallBackDialog<HomeRmdListBean>() {

                    @Override
                    public void onDataSuccess(HomeRmdListBean result) {
                        if(result == null || result.getData() == null){
                            if(page == 1) {
                                loadHotList(page,"1");
                            }else {
                                // The third argument is page - 1, so 2 for page 3.
                                refreshHelper.resultLoadData(items,new ArrayList<HomeRmdListBean.DataBean>(),page - 1);
                            }
                        }else {
                            if(page == 1){
                                recommendData = result;
                                // gameType changes only when the list has a non-null first entry.
                                // Otherwise it keeps its previous value.
                                if ((result.getData().getTypelist()) != null && result.getData().getTypelist().getList() != null
                                        && result.getData().getTypelist().getList().size() > 0
                                        && result.getData().getTypelist().getList().get(0)!= null){
                                    gameType = result.getData().getTypelist().getList().get(0).getTypeid();
                                }
                                // Cleared before refilling so that repeated refreshes do not stack
                                // entries. Types moved to the front by earlier broadcasts are
                                // dropped here as well.
                                typeList.clear();
                                if (result != null
                                        && result.getData() != null
                                        && result.getData().getTypelist() != null) {
                                    // Counts up to getCount() but keeps only indexes 0 to 2 and
                                    // skips null entries. With a count of 5 and entries A, null,
                                    // C, D, E, the result is [A, C].
                                    for(int j = 0; j < result.getData().getTypelist().getCount();j++){

                                        if (j < 3){

                                            if(result.getData().getTypelist().getList().get(j) != null){
                                                typeList.add(result.getData().getTypelist().getList().get(j));
                                            }
                                        }
                                    }
                                }
                                loadHotList(page,"1");
                            }else {
                                Items newItems = new Items();
                                newItems.add(result.getData());
                                L.i("jim","1");
                                // Passes Integer.MAX_VALUE as the third argument, the same value
                                // refreshItems passes on a full rebuild.
                                refreshHelper.resultLoadData(items,newItems,Integer.MAX_VALUE);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        refreshHelper.resultLoadData(items,null,null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String completionInfo) {
                        refreshHelper.resultLoadData(items,null,null);
                    }
                });
    }

    /**
     * 根据游戏类型加载数据
     *
     */
    public void loadRecommendByType(int type) {
        // Sends "type" with no page. recommendData is replaced only on a response with data, and
        // both success paths rebuild every row from the cached fields, so the banner and hot
        // blocks still come from the last full refresh.
        HttpParams httpParams = AppApi.getHttpParams("homepage/recommand");
        httpParams.put("type", type);
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("homepage/recommand"), new HttpJsonCallBackDialog<HomeRmdListBean>() {

                    @Override
                    public void onDataSuccess(HomeRmdListBean result) {
                        if(result == null || result.getData() == null){
                            refreshItems();
                        }else {
                            recommendData = result;
                            refreshItems();
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        refreshHelper.resultLoadData(items,null,null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String completionInfo) {
                        refreshHelper.resultLoadData(items,null,null);
                    }
                });
    }
    private void loadMarquee() {
        HttpParams httpParams = AppApi.getHttpParams("goround");
        NetRequest.request(this)
                .setParams(httpParams)
                .setShowErrorToast(false)
                .send(AppApi.getUrl("goround"), new HttpJsonCallBackDialog<MarqueeBean>() {
                    @Override
                    public void onDataSuccess(MarqueeBean result) {
                        if(result != null && !TextUtils.isEmpty(result.getData())){
                            marqueeText.setText(result.getData());
                        }
                    }
                });
    }

    /**
     * Rows are added in the order banner, hotList, hotListData, recommendData, and null fields are
     * skipped. When homePageData exists but has no topper entries, the banner row is still added
     * with an empty list. When homePageData is null, there is no banner row.
     */
    private void refreshItems() {
        Items newItems = new Items();
        if (homePageData != null) {
            if(homePageData.getHometopper() != null
                    && homePageData.getHometopper().getList() != null
                    && homePageData.getHometopper().getList().size()>0){
                newItems.add(new TjAdTop(homePageData.getHometopper().getList()));
            }else {
                newItems.add(new TjAdTop(new ArrayList<>()));
            }
        }
        if(hotList != null){
            newItems.add(hotList);
        }
        if(hotListData != null){
            newItems.add(hotListData);
        }
        if (recommendData != null) {
            newItems.add(recommendData);
        }
        // Cleared first; the new rows travel in newItems.
        items.clear();
        refreshHelper.resultLoadData(items, newItems, Integer.MAX_VALUE);
    }

    @Override
    protected void onDestroyLazy() {
        // The registration check makes unregister run only for a subscriber that is registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyLazy();
        // Without this call the application context would keep the receiver registered and,
        // through the inner class, this fragment reachable.
        BaseApplication.getInstance().unregisterReceiver(typeReceiver);
    }

    /**
     * 加载热门数据
     *
     * @param page
     * @param remd
     */
    public void loadHotList(final int page, String remd) {
        // Sends remd only when it is non-null and stores the whole response in hotList before
        // chaining to loadHotData(page, "2"). A response without a hot list ends the chain with
        // page - 1, which is 0 for page 1.
        HttpParams httpParams = AppApi.getHttpParams("homepage/hot");
        httpParams.put("page", page);
        if (remd != null) {
            httpParams.put("remd", remd);
        }
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("homepage/hot"), new HttpJsonCallBackDialog<MoreHotListBean>() {

                    @Override
                    public void onDataSuccess(MoreHotListBean hotListBean) {
                        if (hotListBean == null || hotListBean.getData() == null
                                || hotListBean.getData().getHotlist() == null) {
                            refreshHelper.resultLoadData(items, new ArrayList<>(), page - 1);
                        } else {
                            int totalPage = (int) Math.ceil(hotListBean.getData().getCount() / 10.0);
                            hotList = hotListBean;
                            loadHotData(page,"2");
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        refreshHelper.resultLoadData(items, new ArrayList<>(), null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String completionInfo) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    /**
     * 加载热门
     *
     * @param page
     * @param remd
     */
    public void loadHotData(final int page, String remd) {
        // The final stage of the first-page chain. It hits the same endpoint as loadHotList but
        // keeps only getData() in hotListData, then rebuilds all rows.
        HttpParams httpParams = AppApi.getHttpParams("homepage/hot");
        httpParams.put("page", page);
        if (remd != null) {
            httpParams.put("remd", remd);
        }
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("homepage/hot"), new HttpJsonCallBackDialog<MoreHotListBean>() {

                    @Override
                    public void onDataSuccess(MoreHotListBean hotListBean) {
                        if (hotListBean == null || hotListBean.getData() == null
                                || hotListBean.getData().getHotlist() == null) {
                            refreshHelper.resultLoadData(items, new ArrayList<>(), page - 1);
                        } else {
                            int totalPage = (int) Math.ceil(hotListBean.getData().getCount() / 10.0);
                            hotListData = hotListBean.getData();
                            refreshItems();
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        refreshHelper.resultLoadData(items, new ArrayList<>(), null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String completionInfo) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    /**
     * The "Type" extra picks the action. "GameType" switches type and moves it to the front of
     * typeList. "UpdateData" reloads the current gameType. "UpdateDataTab" switches type without
     * reordering typeList. A missing "gtype" reads as 0; a broadcast without a Type does nothing.
     */
    public class GameTypeNotification extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("Type");
            // A null extra is mapped to an empty string because a switch on a null String throws
            // NullPointerException. The empty string matches no case.
            switch (stringExtra != null ? stringExtra : ""){
                case "GameType":

                    // A missing "gtype" reads as 0 and is sent as the type.
                    gameType = intent.getIntExtra("gtype", 0);
                    gameName = intent.getStringExtra("gname");
                    int currentPosition = intent.getIntExtra("position", 0);
                    loadRecommendByType(gameType);
                    HomeRmdListBean.TypeBean listBean = new HomeRmdListBean.TypeBean();
                    listBean.setTypeid(gameType);
                    listBean.setTypename(gameName);
                    // Removes entries with the same id before re-adding the type. For example, [3,
                    // 5, 7] with gtype 5: index 1 is removed, leaving [3, 7], then addFirst gives
                    // [5, 3, 7].
                    for(int j = 0; j < typeList.size();j++){
                        if (typeList.get(j).getTypeid() == gameType) {
                            typeList.remove(j);
                        }
                    }
                    // Adding after the removal keeps the selected type exactly once, at the front.
                    typeList.addFirst(listBean);
                    break;
                case "UpdateData":
                    // Reuses the stored gameType and leaves typeList untouched.
                    loadRecommendByType(gameType);
                    break;
                case "UpdateDataTab":
                    gameType = intent.getIntExtra("gtype", 0);
                    gameName = intent.getStringExtra("gname");
                    loadRecommendByType(gameType);
                    break;
            }
        }
    }
}
