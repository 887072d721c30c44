/*
 * Builds the activity list lazily, the first time the fragment's view is created. The refresh
 * helper asks this fragment for pages, and getPageData requests news/list with page, offset 20 and
 * catalog 2. A non-empty page is added to the list with no page limit, while an empty or missing
 * page reports page - 1. Errors and failures both report a null result.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.NewsListV1Adapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

/**
 * 首页- 活动: the paged list of game activities (news/list, catalog 2 as in the game detail's
 * activity list); a row opens its web page.
 */
public class NewsListFragmentV1 extends AutoLazyFragment implements AdvRefreshListener {
    private BaseRefreshLayout refreshHelper;
    private NewsListV1Adapter adapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list_v1);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No empty-list text is given here, unlike the spending list.
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) getView().findViewById(R.id.swrefresh));
        adapter = new NewsListV1Adapter(null);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Adapter and listener are set first, since this call at once asks for page 1.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getHttpParams("news/list");
        params.put("page", page);
        // 20 rows a page. The server's total count is not read, so paging stops only when a page
        // comes back empty.
        params.put("offset", 20);
        params.put("catalog", 2);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
            @Override
            public void onDataSuccess(NewsListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null
                        && !data.getData().getList().isEmpty()) {
                    // Integer.MAX_VALUE as the limit means a page with rows never ends paging by
                    // itself.
                    refreshHelper.resultLoadData(adapter.getItems(), data.getData().getList(), Integer.MAX_VALUE);
                } else {
                    // For example, an empty page 4 reports 3, the last page that had rows.
                    refreshHelper.resultLoadData(adapter.getItems(), new ArrayList(), page - 1);
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
                // A null list and a null page mark a failed load. onError and onFailure are
                // handled the same way.
                refreshHelper.resultLoadData(adapter.getItems(), null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                refreshHelper.resultLoadData(adapter.getItems(), null, null);
            }
        });
    }
}
