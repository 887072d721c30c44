/*
 * Loads every first-level game category from the game/gametype endpoint and shows them in a
 * RecyclerView, with swipe-to-refresh and a LoadStatusView for the loading, success and failure
 * states. initViews sets up the adapter, shows the loading state and sends the first request; both
 * the swipe gesture and the load view's retry call loadData again. Responses go straight to
 * adapter.setData, and a missing result, data or list is shown as an empty list rather than as an
 * error. On a network or parse failure, the full failure view appears only while classifyList is
 * empty; otherwise a toast appears.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameFirstClassifyAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级分类
 */

public class GameFirstClassifyFragment extends AutoLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    /**
     * Built over classifyList in initViews; each response replaces its content through setData.
     */
    GameFirstClassifyAdapter adapter;

    /**
     * Created in the constructor, so it is non-null before onInit. The failure callbacks read it
     * to choose between the failure view and a toast.
     */
    private List<GameClassifyListModel.GameClassify> classifyList;

    public GameFirstClassifyFragment() {
        classifyList = new ArrayList<>();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragment_game_classify);
        initViews();
    }

    private void initViews() {
        swipeRefreshLayout.setColorSchemeResources(R.color.bg_blue,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());

        adapter = new GameFirstClassifyAdapter(classifyList);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The loading state is shown before the first request. A success moves it to showSuccess,
        // and a failure moves it to showFail only while classifyList is empty.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onLoadRefresh() {
                loadData();
                // Runs right after each loadData call; its body is empty.
                onEmptyRetry();
            }
        });

        loadData();
        onEmptyRetry();
    }

    /**
     * 重试
     */
    private void onEmptyRetry() {

    }

    private void loadData() {
        HttpParams params = AppApi.getHttpParams("game/gametype");
        // Only page 1 is ever requested, and no other page is fetched anywhere here.
        params.put("page",1);
        // The offset parameter is sent as Integer.MAX_VALUE, which is 2147483647.
        params.put("offset", Integer.MAX_VALUE);
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {
                    @Override
                    public void onDataSuccess(GameClassifyListModel result) {
                        // result, data and list are checked in that order. If any is null, an
                        // empty ArrayList is set and the view still reports success, so a reply
                        // without a list looks like zero categories.
                        if (result != null && result.getData() != null && result.getData().getList() != null) {
                            adapter.setData(result.getData().getList());
                            // Every callback stops the swipe spinner, so a finished request never
                            // leaves it running.
                            swipeRefreshLayout.setRefreshing(false);
                            loadview.showSuccess();
                        } else {
                           adapter.setData(new ArrayList<GameClassifyListModel.GameClassify>());
                            swipeRefreshLayout.setRefreshing(false);
                            loadview.showSuccess();
                        }
                    }

                    @Override
                    public void onParseFailure(int code, String strMsg, String strJson) {
                        Log.e(GameFirstClassifyFragment.this.TAG, "数据解析失败");
                        swipeRefreshLayout.setRefreshing(false);
                        // Example: if the first load fails and classifyList is still empty, the
                        // full failure view with its retry is shown. If a later refresh fails
                        // while classifyList holds entries, only a toast appears and the list
                        // stays.
                        if (classifyList.isEmpty()) {
                            loadview.showFail();
                        } else {
                            T.show(GameFirstClassifyFragment.this.context,
                                    "服务器忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        // Same rule as a parse failure, but with a different toast; the detail
                        // text is logged.
                        Log.e(GameFirstClassifyFragment.this.TAG, "加载失败:" + detail);
                        swipeRefreshLayout.setRefreshing(false);
                        if (classifyList.isEmpty()) {
                            loadview.showFail();
                        } else {
                            T.show(GameFirstClassifyFragment.this.context,
                                    "连接失败，请稍后再试");
                        }
                    }
                });
    }
}
