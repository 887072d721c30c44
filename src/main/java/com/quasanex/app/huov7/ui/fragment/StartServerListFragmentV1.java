/*
 * Alternate form of the per-type server list: it is the same game/list paging, with the V1 layout
 * and StartServerGameListProviderV1 rows. newInstance puts the type into the arguments. setupList
 * reads it, builds the adapter over the shared items list, connects an MVCSwipeRefreshHelper with
 * this fragment as the listener, and calls refresh(). getPageData fetches a page and passes the
 * result, or nulls on error, to resultLoadData together with a total page count.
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
import com.quasanex.app.huov7.provider.StartServerGameListProviderV1;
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

public class StartServerListFragmentV1 extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    BaseRefreshLayout refreshLayout;
    /**
     * The same Items instance backs the adapter and receives each page through resultLoadData.
     */
    private Items items = new Items();
    /**
     * Used when getArguments is null. With arguments lacking "type", getInt gives 0.
     */
    private int serverType = 1;

    /**
     * The type is kept in the arguments rather than a field so it is restored when the fragment is
     * re-created.
     */
    public static StartServerListFragmentV1 newInstance(int type) {
        StartServerListFragmentV1 serverListFragment = new StartServerListFragmentV1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        serverListFragment.setArguments(bundle);
        return serverListFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list_v1);
        setupList();
    }

    private void setupList() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            serverType = bundle.getInt("type");
        }
        // Built on the bound swipe layout, so this depends on setContentView having run first.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // StartServerGameBean items are drawn by StartServerGameListProviderV1. An item of an
        // unregistered class would have no provider.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerGameBean.class, new StartServerGameListProviderV1());
        refreshLayout.setAdapter(adapter);
        // The listener must be attached before refresh() starts the first load.
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }


    @Override
    public void getPageData(final int page) {

        // Requests page "page" at 20 items each for this serverType, with "server" fixed at "2".
        // If the page size changes, update the 20 in the totalPage division as well.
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
                            // ceil(count / 20) as a double, so a partial last page counts. For
                            // example, 41 games give ceil(2.05) = 3 pages, and 40 give exactly 2.
                            int totalPage = (int) Math.ceil(((double) dataObject.getData().getCount()) / 20);
                            refreshLayout.resultLoadData(items, dataObject.getData().getList(), totalPage);
                        } else {
                            // With no usable list, the helper gets an empty list and a total of
                            // page - 1. For example, an empty reply while loading page 2 reports a
                            // total of 1.
                            refreshLayout.resultLoadData(items, new ArrayList<StartServerGameBean>(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        // Errors and failures hand null data and a null total to the helper alike.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String rawJson) {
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
