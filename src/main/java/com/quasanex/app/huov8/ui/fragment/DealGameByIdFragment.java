/*
 * Loads one game's for-sale account listings page by page into a swipe-refresh list, and shows a
 * liked-games list below it. onCreateViewLazy builds the views and wires a MultiTypeAdapter over
 * the shared items list to the refresh helper. It also registers this fragment as the helper's
 * page source. getPageData then posts homepage/accountdeal with page and gameid, and feeds each
 * result, empty page or error back through resultLoadData on the same items.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.provider.GameDetailAccountDealItemViewProvider;
import com.quasanex.app.huov7.ui.fragment.LikeGamesFragment;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 交易 tab of the game detail: the game's accounts on sale (homepage/accountdeal newlist for its
 * gameid), paged; a row opens the listing. Below them the liked games handed over by setLikeGames.
 */
public class DealGameByIdFragment extends LikeGamesFragment implements AdvRefreshListener {
    /**
     * Set in onCreateViewLazy. The request callbacks in getPageData write every result through it,
     * so it must exist before the first request.
     */
    private BaseRefreshLayout refreshLayout;
    private Items items = new Items();
    /**
     * Stays "0" when the fragment has no arguments or no gameId key.
     */
    private String gameId = "0";

    public static DealGameByIdFragment newInstance(String gameId) {
        DealGameByIdFragment fragment = new DealGameByIdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_deal_game_by_id);
        if (getArguments() != null) {
            // Read here, before the first request, so getPageData sends the id that was passed to
            // newInstance.
            gameId = getArguments().getString("gameId", "0");
        }
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) view.findViewById(R.id.swrefresh), "该游戏暂无出售的帐号");
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Each newlist entry is a DataBeanDetail, and this provider draws it.
        adapter.register(AccountDealBeanList.DataBean.DataBeanDetail.class, new GameDetailAccountDealItemViewProvider());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);

        initLikeGames((RecyclerView) view.findViewById(R.id.recycler_like));
        // Runs last, after the adapter and this listener are already set on the helper.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        params.put("page", page);
        params.put("gameid", gameId);
        // setShowDialog(false) keeps the request from showing a loading dialog over the list.
        NetRequest.request(this).setParams(params).setShowDialog(false)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(AccountDealBeanList result) {
                        if (result != null && result.getData() != null && result.getData().getNewlist() != null
                                && result.getData().getNewlist().size() > 0) {
                            // A non-empty newlist is passed with Integer.MAX_VALUE as the third
                            // argument.
                            refreshLayout.resultLoadData(items, result.getData().getNewlist(), Integer.MAX_VALUE);
                        } else {
                            // Null data, a null newlist and an empty one are all passed as an
                            // empty list with page - 1. For page 3 that is 2.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String enMsg) {
                        // Errors and failures take the same path: a null list and a null third
                        // argument.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String enMsg) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }
}
