/*
 * Shows the user's recharge records in a paged swipe-refresh list backed by
 * ChargeRecordRcyAadapter. initList connects an MVCSwipeRefreshHelper to that adapter and starts
 * the first refresh. getPageData then serializes a page request to JSON, posts it to
 * user/recharge/rclist and passes the decoded result back to the helper together with the
 * adapter's own data list. A RefreshEvent on EventBus calls refresh again between registration in
 * onCreateView and unregistration in onDestroyLazy.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ChargeRecordRcyAadapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ChargeRecordListBean;
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值记录列表
 */

public class MybillChargeListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    private boolean loading = false;
    private boolean hasMore = true;
    private Items items = new Items();
    BaseRefreshLayout refreshHelper;
    /**
     * Its getData() list goes to every result call, so this adapter, not a separate Items list,
     * holds the rows.
     */
    ChargeRecordRcyAadapter adapter;

    public static MybillChargeListFragment newInstance() {
        return new MybillChargeListFragment();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list);
        initList();
        // Registered after initList so a RefreshEvent handled from here finds refreshHelper set.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有收入哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChargeRecordRcyAadapter(0);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // This runs after the adapter and listener are set, so the first load reaches getPageData
        // here.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        ChargeRrcordListRequestBean bean = new ChargeRrcordListRequestBean();
        bean.setPage(page);
        // Page size 10; the same 10 is passed to resultLoadDataByCount below, so the two values
        // must change together.
        bean.setOffset(10);

        // The request bean is serialized with Gson, and the callback takes its auth key from this
        // same build object.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        // Declared with a raw HttpCallbackDecode, so onDataSuccess receives Object and casts it;
        // page is captured from the method parameter.
        HttpCallbackDecode<ChargeRecordListBean> callback = new HttpCallbackDecode(getActivity(), build.getAuthkey()) {
            @Override
            public void onDataSuccess(Object data) {
                showRecords((ChargeRecordListBean) data);
            }

            public void showRecords(ChargeRecordListBean data) {
                // A null bean or null list falls to the else branch, which passes page - 1 (page 1
                // gives 0). An empty but non-null list still takes the count branch.
                if(data!= null && data.getList()!= null){
                    // Hands over the new rows along with the server's total count and the page
                    // size 10.
                    refreshHelper.resultLoadDataByCount(adapter.getData(), data.getList(), data.getCount(), 10);
                }else{
                    refreshHelper.resultLoadData(adapter.getData(), new ArrayList(), page - 1);
                }
            }
            @Override
            public void onFailure(String code, String strMsg) {
                L.e(MybillChargeListFragment.this.TAG, code + " " + strMsg);
                // On failure, code and strMsg are logged, then a null list and a null page are
                // reported.
                refreshHelper.resultLoadData(adapter.getData(), null, null);
            }
        };
        // These flags are set on the callback before the post so they apply to this request.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/recharge/rclist"), build.getHttpParams(),callback);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Delivered on the main thread; any posted RefreshEvent refreshes this list.
        refreshHelper.refresh();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        // Pairs with the registration in onCreateView so events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
