/*
 * Shows one paged list of games for a single server type, loaded from the game/list endpoint.
 * newInstance stores the type in the arguments. setupList reads it, builds a MultiTypeAdapter over
 * the shared items list, hands that adapter to an MVCSwipeRefreshHelper with this fragment as the
 * AdvRefreshListener, and starts a refresh. The helper asks for pages through getPageData. Its
 * callbacks return each result into the same items list through resultLoadData.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.model.StartServerGameList;
import com.quasanex.app.huov7.provider.StartServerGameListProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class StartServerListFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    BaseRefreshLayout refreshLayout;
    /**
     * Shared by the adapter and every resultLoadData call, so loaded pages land in the list that
     * the adapter shows.
     */
    private Items items = new Items();
    /**
     * Stays 1 only when there are no arguments. A Bundle without the key would make getInt return
     * 0.
     */
    private int serverType = 1;

    /**
     * The type is stored under "type" in the arguments, where setupList reads it back; arguments
     * survive the system re-creating the fragment, unlike constructor values.
     */
    public static StartServerListFragment newInstance(int type) {
        StartServerListFragment serverListFragment = new StartServerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        serverListFragment.setArguments(bundle);
        return serverListFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        setupList();
    }

    private void setupList() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            serverType = bundle.getInt("type");
        }
        // The helper wraps the bound SwipeRefreshLayout, so setContentView must already have run.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerGameBean.class, new StartServerGameListProvider());
        refreshLayout.setAdapter(adapter);
        // Set before refresh() so that the first refresh has a listener to request data from.
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }


    @Override
    public void getPageData(final int page) {

        // Each request asks for one page of 20 games (offset) for this serverType, with a fixed
        // server value of "2". The 20 must match the divisor used for totalPage below.
        HttpParams httpParams = AppApi.getHttpParams("game/list");
        httpParams.put("page", page);
        httpParams.put("offset", 20);
        httpParams.put("server", "2");
        httpParams.put("server_type", serverType);
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<StartServerGameList>() {

                    @Override
                    public void onDataSuccess(StartServerGameList dataObject) {
                        if (dataObject != null && dataObject.getData() != null && dataObject.getData().getList() != null) {
                            // Total items divided by the page size, rounded up. A count of 45
                            // gives ceil(2.25) = 3 pages, and a count of 0 gives 0.
                            int totalPage = (int) Math.ceil(((double) dataObject.getData().getCount()) / 20);
                            refreshLayout.resultLoadData(items, dataObject.getData().getList(), totalPage);
                        } else {
                            // A reply with no body, data or list still completes the load. It
                            // passes an empty list and page - 1 as the total, so an empty reply
                            // for page 3 reports 2 pages.
                            refreshLayout.resultLoadData(items, new ArrayList<StartServerGameBean>(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        // Server errors and transport failures both pass null for the data and the
                        // total to resultLoadData.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String o) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }
}
