/*
 * Shows one new-game order list in a pull-to-refresh RecyclerView, under a title bar with back,
 * search and download buttons. onCreate binds the views, then initViews builds the recycler,
 * adapter and refresh helper and asks the helper to refresh. The activity is the helper's page
 * listener, so getPageData posts the homepage/newgamelist request. A successful reply is stored
 * and rebuilt into the shared items list that the adapter renders, while a failed one hands the
 * current list back unchanged.
 */
package com.quasanex.app.huov7.ui;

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

public class AccountDealDetailActivity extends ImmerseActivity implements AdvRefreshListener {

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

    // 表格
    private MultiTypeAdapter adapter;
    // 数组容器
    Items items = new Items();

    private BaseRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Last non-null reply, which showOrderList turns into the list row.
     */
    private NewGameOrderListBean orderListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the bound views in it, and
        // initViews relies on those fields being filled.
        setContentView(R.layout.activity_accout_deal_detail);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Creates the adapter and refresh helper that initViews uses right after, so it has to run
     * first.
     */
    private void setupRecycler() {
        recyMainTj.setHasFixedSize(true);
        recyMainTj.setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen item views for reuse without rebinding, and a private pool
        // keeps holders from being shared with other RecyclerViews.
        recyMainTj.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyMainTj.setRecycledViewPool(recycledViewPool);

        refreshLayout = new MVCSwipeRefreshHelper(srfMainTj);

        adapter = new MultiTypeAdapter(items);
        refreshLayout.init();

    }

    /**
     * The provider is registered before the adapter goes to the refresh helper, so the bean type
     * can be rendered once data arrives, and refresh() comes last, after the listener is set.
     */
    private void initViews() {
        setupRecycler();
        adapter.register(NewGameOrderListBean.class, new NewGameOrderMoreListProvider());
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyMainTj.setLayoutManager(layoutManager);
        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());

        adapter.notifyDataSetChanged();

        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.refresh();
    }

    /**
     * Bound to the three title-bar images, and any other id does nothing.
     */
    @OnClick({R.id.iv_titleLeft, R.id.iv_title_search, R.id.iv_title_down})
    public void onClick(View v) {
        switch (v.getId()) {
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

    private void loadNewGameList() {
        // Parameters and URL are built from the same path key.
        HttpParams httpParams = AppApi.getHttpParams("homepage/newgamelist");

        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("homepage/newgamelist"),
                new HttpJsonCallBackDialog<NewGameOrderListBean>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg, String strJson) {
                        // A failed load ends the refresh and keeps the shown list.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onDataSuccess(NewGameOrderListBean newGameOrderListBean) {
                        // A null reply returns early, leaving items and orderListBean as they
                        // were.
                        if (newGameOrderListBean == null) return;
                        AccountDealDetailActivity.this.orderListBean = newGameOrderListBean;
                        showOrderList();
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String strJson) {
                        // Same handling as onFailure.
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }


    @Override
    public void getPageData(int pageIndex) {
        loadNewGameList();
    }

    private void showOrderList() {
        // The reply becomes a list of one row, or of no rows when nothing is stored.
        Items newItems = new Items();
        if (orderListBean != null) {
            newItems.add(orderListBean);
        }

        // Clearing first means no row from the previous load is passed along with the new rows.
        items.clear();
        refreshLayout.resultLoadData(items, newItems, Integer.MAX_VALUE);
    }
}
