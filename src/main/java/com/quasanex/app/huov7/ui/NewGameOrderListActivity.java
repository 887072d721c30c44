/*
 * Shows new games from the homepage/newgamelist endpoint in a swipe-to-refresh RecyclerView.
 * onCreate binds the views and calls initViews, which sets up the recycler and an
 * MVCSwipeRefreshHelper, registers NewGameOrderMoreListProvider to render NewGameOrderListBean
 * items, and starts a refresh. getPageData, the AdvRefreshListener callback, sends the request. A
 * successful response is stored in bean and handed to the helper as a one-element list; failures
 * report no new items. The title icons close the screen or open the download and search screens.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewGameOrderListBean;
import com.quasanex.app.huov7.provider.NewGameOrderMoreListProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewGameOrderListActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView iv_titleLeft;
    @BindView(R.id.iv_title_search)
    ImageView iv_title_search;
    @BindView(R.id.iv_title_down)
    ImageView iv_title_down;
    @BindView(R.id.recy_main_tj_new_game)
    RecyclerView recyMainTj;
    @BindView(R.id.srf_main_tj)
    SwipeRefreshLayout srfMainTj;
    private MultiTypeAdapter adapter;

    private LinearLayoutManager layoutManager;
    /**
     * Backing list given to the adapter; refreshItems empties it before each result is handed to
     * refreshHelper.
     */
    Items items = new Items();

    private BaseRefreshLayout refreshHelper;

    /**
     * Latest successful response; it keeps its previous value when a request fails or returns
     * null.
     */
    private NewGameOrderListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game_order_list);
        ButterKnife.bind(this);

        initViews();
    }

    /**
     * Creates adapter and refreshHelper, which stay null until this runs.
     */
    private void setupRecyclerView() {

        recyMainTj.setHasFixedSize(true);
        recyMainTj.setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen item views, and the private recycled pool means holders are
        // not shared with other RecyclerViews.
        recyMainTj.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyMainTj.setRecycledViewPool(recycledViewPool);

        refreshHelper = new MVCSwipeRefreshHelper(srfMainTj);
        adapter = new MultiTypeAdapter(items);
        refreshHelper.init();
    }

    private void initViews() {

        // Must come first, because the lines below use adapter and refreshHelper.
        setupRecyclerView();

        NewGameOrderMoreListProvider newGameOrderMoreListProvider = new NewGameOrderMoreListProvider();
        // Only NewGameOrderListBean is registered, so the adapter has a provider for that item
        // type alone.
        adapter.register(NewGameOrderListBean.class, newGameOrderMoreListProvider);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setRecycleChildrenOnDetach(true);

        recyMainTj.setLayoutManager(layoutManager);
        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());
        adapter.notifyDataSetChanged();
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);
        // The listener and adapter are set before refresh() starts the first load.
        refreshHelper.refresh();
    }

    @OnClick({R.id.iv_titleLeft, R.id.iv_title_down,R.id.iv_title_search})
    public void onClick(View view) {
        // One handler serves all three title icons, so it dispatches on the view id; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_title_down:
                DownloadViewPagerActivity.start(mContext);
                break;
            case R.id.iv_title_search:

                SearchActivityV1.start(mContext);
                break;
        }
    }

    private void requestData() {

        // The same path selects both the request parameters and the URL.
        HttpParams params = AppApi.getHttpParams("homepage/newgamelist");
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/newgamelist"), new HttpJsonCallBackDialog<NewGameOrderListBean>() {
                    @Override
                    public void onDataSuccess(NewGameOrderListBean data) {
                        // Null data leaves bean and the list as they were.
                        if (data != null) {
                            bean = data;
                            refreshItems();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        // Reports no new items and a null third argument, unlike the
                        // Integer.MAX_VALUE passed on success. onError below does the same.
                        refreshHelper.resultLoadData(items, null, null);
                    }


                    @Override
                    public void onError(int errorNo, String msg, String data) {
                        refreshHelper.resultLoadData(items, null, null);
                    }

                });
    }


   public static void start(Context context) {
        Intent intent = new Intent(context, NewGameOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int requestPageIndex) {

        // requestPageIndex is ignored, so every page request fetches the whole list again.
        requestData();
    }
    private void refreshItems() {
        // This local list shadows the field and holds the new result, while this.items is emptied.
        // The helper therefore receives an empty current list plus the new entries. When called
        // from onDataSuccess, bean is non-null, so exactly one entry is passed.
        Items items = new Items();

        if (null != bean ) {
            items.add(bean);
        }

        this.items.clear();

        refreshHelper.resultLoadData(this.items, items, Integer.MAX_VALUE);
    }

}
