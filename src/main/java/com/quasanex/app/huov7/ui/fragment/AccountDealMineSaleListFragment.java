/*
 * Loads pages of account deals from homepage/accountdeal and lists only the sell rows of each
 * response. Paging and swipe refresh run through refreshHelper, with this fragment's getPageData
 * as its AdvRefreshListener. Each response's sell rows go straight to the helper, and an empty
 * page reports page-1 while a failed request reports null. The deal-type spinner and dialog change
 * the label and post dealEvent but leave this list on sell rows. A RefreshEvent posted elsewhere
 * restarts loading.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.SpinnerAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.model.dealEvent;
import com.quasanex.app.huov7.provider.AccountDealMineItemViewProvider;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.view.ChangeDealTypeDialog;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same screen as AccountDealMineListFragment, but it shows only the sell list from the
 * response.
 */
public class AccountDealMineSaleListFragment extends AutoLazyFragment implements AdvRefreshListener {


    private boolean dataLoaded = false;
    private boolean lazyLoadEnabled = true;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.tv_deal_type)
    TextView tv_deal_type;
    BaseRefreshLayout refreshHelper;
    /**
     * Rows bound to the list adapter; here only refreshHelper.resultLoadData adds to it.
     */
    private Items items = new Items();
    List<AccountDealBeanList.DataBean.DataBeanDetail> sellList =new ArrayList<>();
    List<AccountDealBeanList.DataBean.DataBeanDetail> buyList =new ArrayList<>();
    private boolean lazyLoaded = false;

    /**
     * Static and never reassigned in this class, so initViews always starts the label at "出售". The
     * dialog later changes only the label text.
     */
    private static String currentDealType="出售";
    List<String> dealTypeOptions =new ArrayList<>();

    int dealTypeIndex =0;


    /**
     * Creates the fragment without setting any arguments.
     */
    public static  AccountDealMineSaleListFragment newInstance(){
        AccountDealMineSaleListFragment fragment = new AccountDealMineSaleListFragment();
        return fragment;
    }
    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // The dealEvent posts below reach only other registered subscribers.
        setContentView(R.layout.fragment_account_deal_list_mine_sale);
        initViews();
        // Registered after initViews has set refreshHelper, which onRefreshEvent uses. The
        // unregister in onFragmentDestroy pairs with this call.
        EventBus.getDefault().register(this);

    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    protected void resetLazyLoad() {
        super.resetLazyLoad();
        lazyLoaded = false;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Alternates on each call. A call with lazyLoaded false requests page 1 and sets the flag,
        // and the next call only clears it. resetLazyLoad clears it too, so the call after a reset
        // loads.
        if (!lazyLoaded) {
            lazyLoaded = true;
            loadDealPage(1);
        }else {
            lazyLoaded = false;
        }

    }

    private void initViews() {
        tv_deal_type.setText(currentDealType);
        // Spinner positions are fixed: 0 is "出售" and 1 is "购买".
        dealTypeOptions.clear();
        dealTypeOptions.add("出售");
        dealTypeOptions.add("购买");



        //选择下拉菜单
        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), dealTypeOptions, 0);
        spinner2.setAdapter(adapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // For example, position 1 posts "购买", yet this list keeps showing sell rows.
               EventBus.getDefault().post(new dealEvent(dealTypeOptions.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        refreshHelper = new MVCSwipeRefreshHelper(swrefresh,"您暂时没有交易信息哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter listAdapter = new MultiTypeAdapter(items);
        listAdapter.register(AccountDealBeanList.DataBean.DataBeanDetail.class, new AccountDealMineItemViewProvider());
        refreshHelper.setAdapter(listAdapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {

         // Each page number requested by the helper goes straight to loadDealPage.
         loadDealPage(page);
    }

    /**
     * page is final because the empty-result branch reads it inside the callback after the request
     * returns. Each callback path makes exactly one resultLoadData call.
     */
    private void loadDealPage(final int page){
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        params.put("page", page);

        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(AccountDealBeanList data) {

                        // Only the sell list counts, so a response with buy rows but no sell rows
                        // takes the empty branch.
                        if (data != null&&data.getData()!=null&&data.getData().getMysell()!=null&&data.getData().getMysell().size()>0) {
                            refreshHelper.resultLoadData(items, data.getData().getMysell(), Integer.MAX_VALUE);

                        }else{
                            // An empty or missing sell list passes page-1 as the third argument.
                            // For example, an empty page 3 passes 2 and an empty page 1 passes 0,
                            // while a non-empty page passes Integer.MAX_VALUE.
                            refreshHelper.resultLoadData(items, new ArrayList(),page-1);
                        }

                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String data) {
                        // Errors and failures pass null rather than a page number, unlike an empty
                        // success.
                        refreshHelper.resultLoadData(items, new ArrayList(),null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshHelper.resultLoadData(items, new ArrayList(),null);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event){
        // Lets any part of the app restart loading by posting a RefreshEvent.
        refreshHelper.refresh();
    }

    @OnClick({R.id.tv_deal_type})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_deal_type:

                // The dialog's starting index comes from the label: exactly "出售" gives 0, and any
                // other text gives 1.
                if(tv_deal_type.getText().toString().equals("出售")) {
                    dealTypeIndex = 0;
                }else{
                    dealTypeIndex = 1;
                }
                ChangeDealTypeDialog dialog = ChangeDealTypeDialog.newInstance(dealTypeIndex);
                dialog.setListener(new ChangeDealTypeDialog.IChangeSortListener() {
                    @Override
                    public void onSortChanged(int index, String sort) {
                        // Only the label follows the choice; the rows shown stay the sell list.
                        tv_deal_type.setText(sort);
                        EventBus.getDefault().post(new dealEvent(sort));
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(),"");

                break;
        }
    }

    @Override
    protected void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Pairs with the register in initContent, so no RefreshEvent reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(spinner2.getAdapter());
    }
}
