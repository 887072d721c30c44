/*
 * Shows the user's collected games from the homepage/mygame endpoint in a swipe-refresh
 * RecyclerView. initList connects an MVCSwipeRefreshHelper to a MultiTypeAdapter over the items
 * list and starts the first refresh. The helper then calls getPageData with a page number, and
 * every outcome (rows, no rows or failure) goes back to the helper through resultLoadData with
 * that same items list. A RefreshEvent posted on EventBus calls refresh again while the fragment
 * is registered, which lasts from onCreateView to onDestroyLazy.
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
import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.provider.MyGameItemViewProvider;
import com.quasanex.app.huov7.share.model.RefreshEvent;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏-我的游戏-收藏游戏
 */

public class MyGameCollectListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    private boolean loading = false;
    private boolean hasMore = true;
    /**
     * Backing list that the adapter reads and that every resultLoadData call receives, so the
     * helper, not this fragment, puts rows into it.
     */
    private Items items = new Items();
    /**
     * Created in initList; getPageData and onRefreshEvent both dereference it, so neither may run
     * before initList.
     */
    BaseRefreshLayout refreshHelper;

    public static MyGameCollectListFragment newInstance() {
        return new MyGameCollectListFragment();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list);
        initList();
        // Registering after initList means a RefreshEvent delivered from here on already finds
        // refreshHelper set.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh,"您暂时没有游戏哦");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only GameBeanDetail rows have a provider here, and MyGameItemViewProvider draws each of
        // them.
        adapter.register(MygameBeanList.DataBean.GameBeanDetail.class,new MyGameItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // This runs last, once the adapter and listener are in place, so the first load reaches
        // getPageData here.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        // The same path supplies both the base parameters and the URL, and the page number is the
        // only field added.
        HttpParams param = AppApi.getHttpParams("homepage/mygame");
        param.put("page", page);

        NetRequest.request(this)
                .setParams(param)
                .send(AppApi.getUrl("homepage/mygame"), new HttpJsonCallBackDialog<MygameBeanList>() {

                    @Override
                    public void onDataSuccess(MygameBeanList data) {
                        // Only a non-null, non-empty collect list counts as rows; a null at any
                        // level or an empty list takes the else branch. The third argument is
                        // Integer.MAX_VALUE when rows exist and page - 1 otherwise, so an empty
                        // page 3 passes 2.
                        if(data!= null && data.getData()!= null && data.getData().getCollect()!= null && data.getData().getCollect().size()>0)
                            refreshHelper.resultLoadData(items, data.getData().getCollect(), Integer.MAX_VALUE);
                        else
                            refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg,String target) {
                        // A server error and a transport failure (below) are reported the same
                        // way, as a null list and a null third argument.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int status, String message,String data) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, and any RefreshEvent posted anywhere
        // reloads this list.
        refreshHelper.refresh();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        // Matches the register call in onCreateView, so a destroyed fragment stops receiving
        // RefreshEvent.
        EventBus.getDefault().unregister(this);
    }
}
