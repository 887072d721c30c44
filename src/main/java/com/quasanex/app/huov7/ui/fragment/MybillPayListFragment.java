/*
 * Shows the user's spending records as a paged pull-to-refresh list. onCreateView joins the
 * refresh helper to the adapter and to this fragment as its page listener, then starts the first
 * load. For each page the helper asks for, getPageData posts the page number and a page size of 10
 * as JSON to user/pay/list. The reply, or the failure, goes back to the helper together with the
 * adapter's current data.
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
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

/**
 * 消费记录列表: the spending twin of MybillChargeListFragment (user/pay/list, 10 a page).
 */
public class MybillPayListFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * This field and swrefresh are filled by MybillPayListFragment_ViewBinding and are read in
     * onCreateView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    BaseRefreshLayout refreshHelper;
    ChargeRecordRcyAadapter adapter;

    public static MybillPayListFragment newInstance() {
        return new MybillPayListFragment();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list);
        // The string is the text the helper shows when the list is empty.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有支出哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChargeRecordRcyAadapter(1);
        refreshHelper.setAdapter(adapter);
        // Listener and adapter are set before refresh, since the refresh asks this fragment for
        // its first page.
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        ChargeRrcordListRequestBean bean = new ChargeRrcordListRequestBean();
        bean.setPage(page);
        // 10 is the page size. The same number is passed to resultLoadDataByCount below, and the
        // two must stay equal.
        bean.setOffset(10);
        // The request body is the bean as JSON, and the callback is given this request's auth key.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<ChargeRecordListBean> callback = new HttpCallbackDecode<ChargeRecordListBean>(getActivity(), build.getAuthkey()) {
            @Override
            public void onDataSuccess(ChargeRecordListBean data) {
                if (data != null && data.getList() != null) {
                    // The server's total count and the page size of 10 go to the helper, so it can
                    // judge whether more pages follow.
                    refreshHelper.resultLoadDataByCount(adapter.getData(), data.getList(), data.getCount(), 10);
                } else {
                    // A reply with no list counts as an empty page, and page - 1 is passed with
                    // it; for example, an empty page 3 passes 2, the last page that had data.
                    refreshHelper.resultLoadData(adapter.getData(), new ArrayList<ChargeRecordListBean.ListBean>(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A null list and a null count tell the helper that the load failed, which is
                // different from an empty page.
                refreshHelper.resultLoadData(adapter.getData(), null, null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/pay/list"), build.getHttpParams(), callback);
    }
}
