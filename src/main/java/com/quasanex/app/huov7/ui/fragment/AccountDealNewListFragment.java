/*
 * Shows a paged list of account deals with pull-to-refresh, and lets the user pick a sort order or
 * open the sell-account screen. initView gives the adapter the shared items list, hands it to
 * refreshLayout and starts the first refresh. refreshLayout then calls getPageData, and each
 * network callback hands its page back through resultLoadData. Choosing a sort in the dialog
 * updates the label and posts a PriceSortEvent. The subscriber stores the new sort string and
 * refreshes, so the next request carries it. The fragment registers with EventBus when its view is
 * created and unregisters when the view is destroyed.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.model.PriceSortEvent;
import com.quasanex.app.huov7.provider.AccountDealItemViewProvider;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivityV1;
import com.quasanex.app.huov8.view.ChangeSortTypeDialog;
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
 * Paged list of account deals. Refresh and load-more run through refreshLayout, which calls
 * getPageData(page). The price sort is chosen in a dialog and applied through a PriceSortEvent.
 */
public class AccountDealNewListFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.tv_sale_account)        TextView tv_sale_account;                   //我要出售
    @BindView(R.id.tv_sort_type)        TextView tv_sort_type;
    /**
     * Static, so the chosen label is shared by every instance and outlives a rebuilt fragment;
     * initView puts it back on the label. getPageData compares it against two exact strings, and
     * any other value sends no sort parameter.
     */
    private static String sortType = "默认排序";

    BaseRefreshLayout refreshLayout;
    private boolean refreshing=false;
    private boolean firstLoad = true;
    /**
     * One instance is given to both the adapter and every resultLoadData call, so both work on the
     * same rows.
     */
    private Items items = new Items();
    /**
     * Index the dialog preselects; it keeps its last value when the label matches none of the
     * three strings.
     */
    int sortIndex = 0;



    public static AccountDealNewListFragment newInstance() {
        return new AccountDealNewListFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        setContentView(R.layout.fragment_account_deal_list_new);
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        tv_sort_type.setText(sortType);
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有交易信息哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(AccountDealBeanList.DataBean.DataBeanDetail.class,
                new AccountDealItemViewProvider());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Comes after setAdvRefreshListener, because the refresh reaches getPageData through that
        // listener.
        refreshLayout.refresh();

    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        params.put("page", page);
        // Only two labels add a sort parameter, one as asc and one as desc; the default label, or
        // any other text, sends the request without it.
        if(sortType.equals("价格升序")){
            params.put("sort","asc");
        }
        if(sortType.equals("价格降序")){
            params.put("sort","desc");
        }
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(AccountDealBeanList result) {
                        // A non-empty newlist goes in with Integer.MAX_VALUE as the last argument.
                        // An empty or missing list goes in as an empty list with page-1; for
                        // example, an empty reply to page 3 passes 2.
                        if (result!=null&&result.getData()!=null&&result.getData().getNewlist()!=null&& result.getData().getNewlist().size()>0){
                            refreshLayout.resultLoadData(items, result.getData().getNewlist(), Integer.MAX_VALUE);
                        } else {
                            refreshLayout.resultLoadData(items,new ArrayList(), page-1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String enMsg) {
                        // Errors and failures both pass null for the list and for the last
                        // argument.
                        refreshLayout.resultLoadData(items,null, null);

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String enMsg) {
                        refreshLayout.resultLoadData(items,null, null);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event){
        // Reloads with whatever sortType currently holds.
        refreshLayout.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(PriceSortEvent event) {
        // The label is stored before refreshing, so the getPageData call that the refresh triggers
        // already sends the new sort.
        sortType = event.sorttype;
        refreshLayout.refresh();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Pairs with the register in onCreateViewLazy, so each recreated view registers once
        // again.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_sort_type, R.id.tv_sale_account})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_sort_type:
                // Maps the shown label back to the index 0, 1 or 2 for the dialog; for example,
                // the label sent as asc gives 1.
                if(tv_sort_type.getText().toString().equals("默认排序")){
                    sortIndex = 0;
                }
                if(tv_sort_type.getText().toString().equals("价格升序")){
                    sortIndex = 1;
                }
                if(tv_sort_type.getText().toString().equals("价格降序")){
                    sortIndex = 2;
                }
                ChangeSortTypeDialog dialog = ChangeSortTypeDialog.newInstance(sortIndex);
                dialog.setListener(new ChangeSortTypeDialog.IChangeSortListener() {
                    @Override
                    public void onSortChanged(int index, String sorttype) {
                        // Only the label changes here; sortType changes when the posted event
                        // reaches onSwitchFragmentEvent, which then refreshes.
                        tv_sort_type.setText(sorttype);
                        EventBus.getDefault().post(new PriceSortEvent(sorttype));
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.tv_sale_account:
                ChoiceSaleAccountActivityV1.launch(v.getContext(),0);
                break;
            default:
                break;
        }
    }
}
