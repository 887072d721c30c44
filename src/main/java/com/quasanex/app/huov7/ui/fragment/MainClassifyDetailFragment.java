/*
 * Shows one game type's recommendation list in a RecyclerView. Lazy view creation configures the
 * list, registers GameClassifyListProvider for HomeRmdListBean rows and starts the first refresh.
 * getPageData reads the type id set by newInstance, posts to the homepage/recommand endpoint and
 * reports back through resultLoadData. Page 1 replaces the list with the cached response, a later
 * page appends its whole response as one row, and errors report null data.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.quasanex.app.huov7.provider.GameClassifyListProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.log.L;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * List for one game type, with pull-to-refresh and paging driven through getPageData by the refresh
 * helper.
 */
public class MainClassifyDetailFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recy_main_tj)
    RecyclerView recyMainTj;
    @BindView(R.id.srf_main_tj)
    SwipeRefreshLayout srfMainTj;

    private MultiTypeAdapter adapter;
    private BaseRefreshLayout refreshLayout;
    /**
     * The backing list shared by the adapter and the refresh helper, passed to every
     * resultLoadData call as the list to fill.
     */
    Items items = new Items();

    /**
     * The last non-empty page-1 response. refreshItems rebuilds the list from it, so an empty
     * page-1 reply shows the previous content again.
     */
    HomeRmdListBean cachedData;

    private LinearLayoutManager layoutManager;
    /**
     * Set from the arguments on each getPageData call; it stays 0 when the argument is absent.
     */
    private int typeId;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState){
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_classify);


        setupList();
    }

    private void setupList() {
        // Must run first, because the adapter and the refresh helper it creates are used by
        // register and setAdapter below.
        initRecyclerAndRefresh();

        adapter.register(HomeRmdListBean.class,new GameClassifyListProvider());

        layoutManager = new LinearLayoutManager(context);
        // Returns child views to the pool when the list is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);

        recyMainTj.setLayoutManager(layoutManager);
        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());
        adapter.notifyDataSetChanged();

        //添加刷新控件
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.refresh();
    }

    private void initRecyclerAndRefresh() {
        //设置固定大小
        recyMainTj.setHasFixedSize(true);
        //关闭滚动到嵌套
        recyMainTj.setNestedScrollingEnabled(false);

        // A 200-view cache keeps rows that have scrolled off still bound, so scrolling back does
        // not rebind them.
        recyMainTj.setItemViewCacheSize(200);
        // A private pool, not shared with other lists.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyMainTj.setRecycledViewPool(pool);


        refreshLayout = new MVCSwipeRefreshHelper(srfMainTj);
        adapter = new MultiTypeAdapter(items);
    }


    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void getPageData(final int page) {
        // Re-read on every call, so each request carries the id given to newInstance.
        readArguments();
        HttpParams params = AppApi.getHttpParams("homepage/recommand");
        params.put("page", page);
        params.put("type", typeId);
        params.put("position", "position");

        NetRequest.request(this).setParams(params).send(AppApi.getUrl("homepage/recommand"), new HttpJsonCallBackDialog<HomeRmdListBean>() {
            @Override
            public void onDataSuccess(HomeRmdListBean data) {
                // Only a reply that has both a data part and a recommend part counts as content;
                // anything else takes the empty branch.
                if (data != null && data.getData()!=null && data.getData().getRecommend()!=null) {
                    //第一页
                    if (page == 1) {
                        cachedData = data;
                        refreshItems();
                    } else {
                        // The server total at 10 per page, rounded up: a count of 25 gives
                        // ceil(2.5) = 3 pages.
                        int pageCount = (int) Math.ceil(data.getData().getRecommend().getCount() / 10.0);
                        Items newItems = new Items();
                        // The whole response is added as a single row for GameClassifyListProvider
                        // to render.
                        newItems.add(data);
                        L.i("dev","1");
                        refreshLayout.resultLoadData(MainClassifyDetailFragment.this.items, newItems, pageCount);
                    }
                } else {
                    if (page == 1) {
                        refreshItems();
                    } else {
                        // An empty later page reports page - 1 where a page count goes; an empty
                        // page 3 gives 2.
                        refreshLayout.resultLoadData(MainClassifyDetailFragment.this.items, new ArrayList(), page - 1);
                    }
                }

            }

            @Override
            public void onError(int errorNo, String strMsg, String rawJson) {
                // Null data and a null page count hand the error to the helper.
                refreshLayout.resultLoadData(MainClassifyDetailFragment.this.items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String rawJson) {
                refreshLayout.resultLoadData(MainClassifyDetailFragment.this.items, null, null);

            }


        });
    }


    /**
     * Clears the list and passes at most one row, the cached response, with Integer.MAX_VALUE in
     * the position where other calls pass a page count.
     */
    final void refreshItems() {
        Items newItems = new Items();
        if(cachedData != null){
            newItems.add(cachedData);
        }
        this.items.clear();
        refreshLayout.resultLoadData(this.items, newItems, Integer.MAX_VALUE);
    }

    @Override
    protected void onLazyDestroy() {
        // The isRegistered check makes this a no-op when nothing registered this fragment.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onLazyDestroy();
    }

    /**
     * Stores typeId under the key currentTypeId, which readArguments reads back.
     */
    public static MainClassifyDetailFragment newInstance(int typeId) {
        MainClassifyDetailFragment fragment = new MainClassifyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentTypeId",typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments(){
        Bundle bundle = getArguments();
        if(bundle != null){
            typeId = bundle.getInt("currentTypeId");
        }
    }


}
