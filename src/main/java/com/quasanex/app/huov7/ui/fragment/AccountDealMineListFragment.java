/*
 * Loads pages of account deals from the homepage/accountdeal endpoint and shows either the sell
 * rows or the buy rows of each response in a swipe-refresh list. Every response also feeds two
 * caches, sellList and buyList, so a change of deal type can redraw the list without a new
 * request. A type change is posted as a dealEvent by the spinner or by ChangeDealTypeDialog and
 * handled in onSwitchFragmentEvent. That method stores the type in the static currentDealType,
 * which later responses read. refreshHelper drives paging with this fragment as its
 * AdvRefreshListener, and a RefreshEvent restarts it.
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

public class AccountDealMineListFragment extends AutoLazyFragment implements AdvRefreshListener {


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
     * Rows bound to the list adapter. resultLoadData fills it, and onSwitchFragmentEvent clears it
     * before refilling it from a cache.
     */
    private Items items = new Items();
    /**
     * Sell rows gathered across pages. The list is reset only when page 1 brings a non-empty sell
     * list.
     */
    List<AccountDealBeanList.DataBean.DataBeanDetail> sellList =new ArrayList<>();
    List<AccountDealBeanList.DataBean.DataBeanDetail> buyList =new ArrayList<>();
    private boolean lazyLoaded = false;

    /**
     * Static, so every instance of this class shares it, and a new instance's label starts at the
     * type chosen by the last switch. onDataSuccess shows buy rows only for the exact text "购买"
     * and sell rows for anything else.
     */
    private static String currentDealType="出售";
    List<String> dealTypeOptions =new ArrayList<>();

    int dealTypeIndex =0;
    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list_mine);
        initViews();
        // Registered only after initViews has set refreshHelper, because onRefreshEvent and
        // onSwitchFragmentEvent both use it.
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
        // and the next call only clears it, so every second call loads. resetLazyLoad also clears
        // the flag, so the call after a reset loads.
        if (!lazyLoaded) {
            lazyLoaded = true;
            loadDealPage(1);
        }else {
            lazyLoaded = false;
        }

    }

    private void initViews() {
        tv_deal_type.setText(currentDealType);
        // Positions must stay in this order: 0 is "出售" and 1 is "购买", the same 0/1 split that
        // onClick hands to ChangeDealTypeDialog.
        dealTypeOptions.clear();
        dealTypeOptions.add("出售");
        dealTypeOptions.add("购买");



        //选择下拉菜单
        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), dealTypeOptions, 0);
        spinner2.setAdapter(adapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Posts the option's text; for example, position 1 posts "购买". This fragment's own
               // onSwitchFragmentEvent receives it.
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

         // Each page number the helper asks for goes straight to loadDealPage, where page 1 is the
         // one that resets the caches.
         loadDealPage(page);
    }

    /**
     * page is final because the callback reads it after the request returns. Each callback path
     * makes exactly one resultLoadData call.
     */
    private void loadDealPage(final int page){
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        params.put("page", page);

        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(AccountDealBeanList data) {

                        // A cache is replaced by a non-empty page 1 and extended by a non-empty later
                        // page. A missing or empty list keeps the earlier rows, and
                        // onSwitchFragmentEvent can still show them.
                        if (data != null&&data.getData()!=null) {
                            if(data.getData().getMybuy()!=null&&data.getData().getMybuy().size()>0) {
                                if(page == 1) {
                                    buyList.clear();
                                }
                                buyList.addAll(data.getData().getMybuy());
                            }
                            if(data.getData().getMysell()!=null&&data.getData().getMysell().size()>0) {
                                if(page == 1) {
                                    sellList.clear();
                                }
                                sellList.addAll(data.getData().getMysell());
                            }

                            // Only this response's rows for the current type are displayed, not
                            // the accumulated cache. Example: with "出售" current and a page 2
                            // carrying 5 sell rows and no buy rows, sellList grows by 5, buyList
                            // is unchanged, and those 5 rows go to the helper with
                            // Integer.MAX_VALUE.
                            if(currentDealType.equals("购买")){
                                if(data.getData().getMybuy()!=null&&data.getData().getMybuy().size()>0) {
                                    refreshHelper.resultLoadData(items, data.getData().getMybuy(), Integer.MAX_VALUE);
                                }else{
                                    // An empty list for the current type is passed with null
                                    // instead of Integer.MAX_VALUE, even when the other type
                                    // brought rows that were cached above.
                                    refreshHelper.resultLoadData(items, new ArrayList(),null);
                                }
                            }else{
                                if(data.getData().getMysell()!=null&&data.getData().getMysell().size()>0) {
                                    refreshHelper.resultLoadData(items, data.getData().getMysell(), Integer.MAX_VALUE);
                                }else{
                                    refreshHelper.resultLoadData(items, new ArrayList(),null);
                                }
                            }

                        }else{
                            // With no body, neither cache changes and the helper gets an empty
                            // list.
                            refreshHelper.resultLoadData(items, new ArrayList(),null);
                        }

                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String data) {
                        // Errors and failures, like a missing body, leave both caches untouched
                        // and report an empty list.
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
        // Any part of the app can post a RefreshEvent to restart loading through the helper.
        refreshHelper.refresh();
    }

    @OnClick({R.id.tv_deal_type})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_deal_type:

                // The dialog's starting index is read from the label: exactly "出售" gives 0, and
                // any other text gives 1.
                if(tv_deal_type.getText().toString().equals("出售")) {
                    dealTypeIndex = 0;
                }else{
                    dealTypeIndex = 1;
                }
                ChangeDealTypeDialog dialog = ChangeDealTypeDialog.newInstance(dealTypeIndex);
                dialog.setListener(new ChangeDealTypeDialog.IChangeSortListener() {
                    @Override
                    public void onSortChanged(int index, String sort) {
                        // Only the label is set here. The list switch reaches this fragment
                        // through the posted dealEvent.
                        tv_deal_type.setText(sort);
                        EventBus.getDefault().post(new dealEvent(sort));
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(),"");

                break;
        }
    }

    /**
     * Priority 2 makes EventBus deliver dealEvent here before lower-priority subscribers on the
     * main thread. The type is stored first so that later page responses display the same list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(dealEvent event) {

        currentDealType =event.dealtype;
            if(currentDealType.equals("出售")){
                // items is emptied before the cache is handed over, so the whole accumulated list
                // replaces what was shown. For example, after pages 1 and 2 brought 10 and 5 buy
                // rows, choosing "购买" shows all 15. Any value other than "出售" shows buyList.
                items.clear();
                refreshHelper.resultLoadData(items, sellList, Integer.MAX_VALUE);
            }else{
                items.clear();
                refreshHelper.resultLoadData(items, buyList, Integer.MAX_VALUE);
            }



    }

    @Override
    protected void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Pairs with the register in initContent. After this, no RefreshEvent or dealEvent reaches
        // the fragment.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(spinner2.getAdapter());
    }
}
