/*
 * Shows one game's listings in a paged list with pull to refresh. onCreate connects the list, the
 * adapter and the refresh helper to the shared items, then calls refresh. The helper asks
 * getPageData for each page, and every reply, whether rows, an empty page or an error, goes back
 * through resultLoadData, which fills items. The game name, id and type come from the intent built
 * by start.
 */
package com.quasanex.app.huov8.ui;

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
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealSampleItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A game's listings on sale (deal/account/list by gameid, 10 a page), titled with the game's name.
 * A row opens the listing's detail. The type extra ("normal") is kept with the request.
 */
public class AccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    private BaseRefreshLayout refreshLayout;
    /**
     * Shared by the adapter and resultLoadData, so the rows the helper puts here are exactly what
     * the list shows.
     */
    private Items items = new Items();

    /**
     * Sets the three extras this screen reads; opening the screen with any other intent leaves
     * gamename and gameid null.
     */
    public static void start(Context context, String type, String gamename, String gameid) {
        Intent intent = new Intent(context, AccountListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gamename", gamename);
        intent.putExtra("gameid", gameid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        initTitle(getIntent().getStringExtra("gamename"));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No item animations, so a reloaded page redraws in place.
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh), "暂无该游戏的商品");
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only ShopListBean list entries have a registered binder, so items should hold nothing
        // else.
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealSampleItemViewProvider(false, false));
        refreshLayout.setAdapter(adapter);
        // The listener is set before refresh, which starts the first load through getPageData.
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // The offset of 10 is the page size; the gameid and type extras are read from the intent
        // again on each request.
        HttpParams httpParams = AppApi.getHttpParams("deal/account/list");
        httpParams.put("page", page);
        httpParams.put("offset", 10);
        httpParams.put("gameid", getIntent().getStringExtra("gameid"));
        httpParams.put("type", getIntent().getStringExtra("type"));
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean shopListBean) {
                        // Each level of the reply may be null, so each is checked, and an empty
                        // list counts as no data.
                        if (shopListBean != null && shopListBean.getData() != null && shopListBean.getData().getList() != null
                                && shopListBean.getData().getList().size() > 0) {
                            // A non-empty page passes Integer.MAX_VALUE as the last argument, so a
                            // page that has rows never sets a bound.
                            refreshLayout.resultLoadData(items, shopListBean.getData().getList(), Integer.MAX_VALUE);
                        } else {
                            // An empty page passes page - 1, the last page that had rows: an empty
                            // page 3 gives 2, and an empty page 1 gives 0.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String data) {
                        // Errors and failures are handled the same way, with null passed for both
                        // the rows and the bound.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }
}
