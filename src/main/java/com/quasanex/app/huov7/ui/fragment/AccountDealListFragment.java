/*
 * Shows a swipe-to-refresh list of account deal entries loaded page by page from
 * homepage/accountdeal, using the already list of each response. When the lazy view is created,
 * initView connects an adapter over the shared items list to the refresh helper, sets this
 * fragment as its AdvRefreshListener and refreshes. getPageData's callback then hands each result
 * back to the helper together with items. From view creation until view destruction the fragment
 * is registered on the default EventBus, where a RefreshEvent reloads the list and a dealEvent
 * stores a deal type.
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
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.model.dealEvent;
import com.quasanex.app.huov7.provider.AccountAlreadyItemViewProvider;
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
 * <p>
 * 账号交易列表
 */

public class AccountDealListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private boolean loading = false;
    private boolean firstLoad = true;
    private Items items = new Items();
    BaseRefreshLayout refreshHelper;
    /**
     * Static, so a value stored by any instance's onSwitchFragmentEvent is seen by every instance
     * of this fragment.
     */
    private static String dealType;

    public static AccountDealListFragment newInstance() {
        return new AccountDealListFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list);
        initView();
        // Registered only after initView has created refreshHelper, which onRefreshEvent calls.
        EventBus.getDefault().register(this);
    }


    private void initView() {
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有交易信息哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(AccountDealBeanList.DataBean.DataBeanDetail.class, new AccountAlreadyItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }


    @Override
    public void getPageData(final int page) {
        // The same path string builds both the request parameters and the URL, and only the page
        // number is added.
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        params.put("page", page);
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(final AccountDealBeanList beanList) {
                        // Each link of the chain is null-checked, so a response without data or
                        // without an already list goes to the empty branch instead of throwing.
                        if (beanList != null && beanList.getData() != null && beanList.getData().getAlready() != null && beanList.getData().getAlready().size() > 0) {
                            refreshHelper.resultLoadData(items, beanList.getData().getAlready(), Integer.MAX_VALUE);
                        } else {
                            // An empty or missing page reports the page before it; for example, an
                            // empty page 3 passes 2.
                            refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String strData) {
                        // Errors and failures pass a null list and a null third argument, which is
                        // a different case from the empty-page branch.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String strData) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Delivered on the main thread, where restarting the helper can touch the views.
        refreshHelper.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(dealEvent dealEvent) {

        dealType = dealEvent.dealtype;

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Pairs with the register call in onCreateViewLazy, so the bus no longer holds this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this);
    }


}
