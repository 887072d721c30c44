/*
 * Shows the user's own account listings in a swipe-refresh list, filtered to the status that
 * belongs to the tab position. onCreateViewLazy wires a MultiTypeAdapter over items to the refresh
 * helper, registers this fragment as the page source and starts the first load. getPageData
 * requests one page of homepage/accountdeal and keeps the mysell rows whose status matches the
 * tab. It reports those rows, an empty page or an error back through resultLoadData.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.provider.AccountDealMineItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One tab of the user's sold accounts: the user's own listings (homepage/accountdeal, mysell),
 * paged, all of them (position 0), those on sale (1, status 2) or those sold (2, status 4).
 */
public class SaleOutFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Indexed by the position argument. Index 0 is null, which keeps every row; 1 keeps status "2"
     * and 2 keeps "4". Any other position throws ArrayIndexOutOfBoundsException in getPageData.
     */
    private static final String[] STATUS = {null, "2", "4"};

    private BaseRefreshLayout refreshHelper;
    private Items items = new Items();

    public static SaleOutFragment newInstance(int position) {
        SaleOutFragment fragment = new SaleOutFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) getView().findViewById(R.id.swrefresh), "您暂时没有交易信息哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(AccountDealBeanList.DataBean.DataBeanDetail.class, new AccountDealMineItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Called only after the adapter and this listener are set on the helper.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // Needs the arguments set by newInstance. If the position key is missing it falls back to
        // 0, which keeps all rows.
        final String status = STATUS[getArguments().getInt("position", 0)];
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        // Only the page number goes to the server. The status filter is applied afterwards to the
        // rows that come back.
        params.put("page", page);
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(AccountDealBeanList data) {
                        if (data != null && data.getData() != null && data.getData().getMysell() != null
                                && data.getData().getMysell().size() > 0) {
                            List<AccountDealBeanList.DataBean.DataBeanDetail> rows = new ArrayList<>();
                            for (AccountDealBeanList.DataBean.DataBeanDetail detail : data.getData().getMysell()) {
                                // The comparison is by string, and status.equals drops rows whose
                                // getStatus is null. Example: on tab 1, a page with statuses "2",
                                // "4", "2" keeps two rows.
                                if (status == null || status.equals(detail.getStatus())) {
                                    rows.add(detail);
                                }
                            }
                            // Passed with Integer.MAX_VALUE whenever the server returned rows,
                            // even if the filter kept none of them.
                            refreshHelper.resultLoadData(items, rows, Integer.MAX_VALUE);
                        } else {
                            // An empty or missing mysell is passed as an empty list with page - 1.
                            // For page 2 that is 1.
                            refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String data) {
                        // Both error paths pass a null list and a null third argument.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }
}
