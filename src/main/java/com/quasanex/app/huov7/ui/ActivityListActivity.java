/*
 * Lists a game's activities page by page inside a swipe-refresh layout. MVCSwipeRefreshHelper
 * calls getPageData for each page, and each reply is merged into items, the same list
 * GameActivityItemAdapter displays. The game id comes from the intent set by start(). Without it
 * no gameid is sent and the list is not limited to one game. refresh() runs last in onCreate,
 * after the helper has its adapter and listener, and loads page one.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameActivityItemAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's activities (news/list catalog 2 for its gameid, 20 a page), one row each; a row opens
 * the activity's page.
 */
public class ActivityListActivity extends ImmerseActivity implements AdvRefreshListener {
    private BaseRefreshLayout refreshLayout;
    /**
     * Shared with the adapter and filled by the helper from each reply, so it must stay the same
     * instance the adapter was given.
     */
    private List<NewsListBean.DataBean.ListBean> items = new ArrayList<>();
    private String gameId;

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_list);
        gameId = getIntent().getStringExtra("gameId");
        initTitle("游戏活动");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh), "暂无活动");
        refreshLayout.setAdapter(new GameActivityItemAdapter(items, gameId));
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams httpParams = AppApi.getHttpParams("news/list");
        httpParams.put("page", page);
        // offset is the page size, 20 items per request.
        httpParams.put("offset", 20);
        httpParams.put("catalog", 2);
        if (gameId != null)
            httpParams.put("gameid", gameId);
        // setShowDialog(false) keeps the request from raising a dialog each time a page loads.
        NetRequest.request(this).setParams(httpParams).setShowDialog(false)
                .send(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean result) {
                        if (result != null && result.getData() != null && result.getData().getList() != null
                                && result.getData().getList().size() > 0) {
                            // A non-empty page is passed with Integer.MAX_VALUE as the last page,
                            // so paging never ends because of a count. It ends only through the
                            // empty-page branch below.
                            refreshLayout.resultLoadData(items, result.getData().getList(), Integer.MAX_VALUE);
                        } else {
                            // An empty or missing list ends paging, with page - 1 as the last
                            // page. For example, an empty page 3 leaves pages 1 and 2 as the whole
                            // list.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onResultError(int code, String msg, String data) {
                        super.onResultError(code, msg, data);
                        // Nulls report a failed load to the helper, after the superclass has
                        // handled the error.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String data) {
                        super.onFailure(errorNo, msg, data);
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }
}
