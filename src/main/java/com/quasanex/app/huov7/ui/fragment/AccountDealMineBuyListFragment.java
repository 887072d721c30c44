/*
 * Shows the user's own deal entries, using the mybuy list of each homepage/accountdeal response,
 * in a swipe-to-refresh list. It also lets the user pick a deal type, 出售 or 购买, either from a
 * spinner or from a dialog opened by the type label. Pages are requested through getPageData, the
 * AdvRefreshListener callback given to the helper, and through onFragmentStartLazy; both run
 * loadDealPage, whose callback returns results to the helper with the shared items list. Either
 * way of choosing a type posts a dealEvent on the default EventBus, which
 * AccountDealListFragment.onSwitchFragmentEvent records; this fragment itself subscribes only to
 * RefreshEvent.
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
 * <p>
 * 账号已买到与挂买列表
 */

public class AccountDealMineBuyListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.tv_deal_type)
    TextView tv_deal_type;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    private boolean loading = false;
    private boolean firstLoad = true;
    private Items items = new Items();
    BaseRefreshLayout refreshHelper;
    List<AccountDealBeanList.DataBean.DataBeanDetail> sellDetails = new ArrayList<AccountDealBeanList.DataBean.DataBeanDetail>();
    List<AccountDealBeanList.DataBean.DataBeanDetail> buyDetails = new ArrayList<AccountDealBeanList.DataBean.DataBeanDetail>();
    /**
     * Set when onFragmentStartLazy loads page 1 and cleared on every stop, so each start that
     * follows a stop loads again.
     */
    private boolean lazyLoaded=false;

    /**
     * Static initial label; it equals the first entry of dealTypes, so onClick maps it to index 0.
     */
    private static String defaultDealType = "出售";


    public static AccountDealMineBuyListFragment newInstance() {
        return new AccountDealMineBuyListFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_account_deal_list_mine_buy);
        initView();
        // Registered after initView has set refreshHelper, which onRefreshEvent uses. The
        // unregister in onDestroyViewLazy pairs with this call.
        EventBus.getDefault().register(this);
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // Example: the first start loads page 1 and sets the mark, a stop clears it, and the next
        // start loads page 1 again.
        lazyLoaded=false;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Loads the first page only when not already marked as loaded; otherwise clears the mark
        if (!lazyLoaded) {
            lazyLoaded = true;
            loadDealPage(1);
        } else {
            lazyLoaded = false;
        }
    }

    private void initView() {
        tv_deal_type.setText(defaultDealType);

        // dealTypes is an instance field, so clearing it first keeps the two options from being
        // added twice if the view is created again on the same fragment.
        dealTypes.clear();
        dealTypes.add("出售");
        dealTypes.add("购买");
        // The adapter receives this same list object, so position i in onItemSelected indexes the
        // entry shown at that position.
        SpinnerAdapter dataAdapter = new SpinnerAdapter(getActivity(), dealTypes, 0);
        spinner2.setAdapter(dataAdapter);

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                //为spnner绑定监听器，一旦有来自数据适配器的内容选项被选中，则执行以下方法
                EventBus.getDefault().post(new dealEvent(dealTypes.get(i)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //未选中时候的处理
            }
        });


        refreshHelper = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有交易信息哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(AccountDealBeanList.DataBean.DataBeanDetail.class, new AccountDealMineItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        loadDealPage(page);
    }

    /**
     * Shared by getPageData and onFragmentStartLazy.
     */
    private void loadDealPage(final int page) {
        HttpParams params = AppApi.getHttpParams("homepage/accountdeal");
        // The path string is used twice, once for the parameters and once for the URL, and only
        // the page number is added.
        params.put("page", page);
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("homepage/accountdeal"), new HttpJsonCallBackDialog<AccountDealBeanList>() {
                    @Override
                    public void onDataSuccess(final AccountDealBeanList beanList) {
                        // A null response, null data, a null mybuy list or an empty one all go to
                        // the empty branch.
                        if (beanList != null && beanList.getData() != null && beanList.getData().getMybuy() != null && beanList.getData().getMybuy().size() > 0) {
                            refreshHelper.resultLoadData(items, beanList.getData().getMybuy(), Integer.MAX_VALUE);
                        } else {
                            // The previous page number goes to the helper; for example, an empty
                            // page 2 reports 1, while Integer.MAX_VALUE is used only when rows
                            // arrived.
                            refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String strData) {
                        // On error and on failure the helper gets an empty list and a null third
                        // argument, rather than a null list.
                        refreshHelper.resultLoadData(items, new ArrayList(), null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String strData) {
                        refreshHelper.resultLoadData(items, new ArrayList(), null);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Main-thread delivery lets this handler restart the helper, which touches the views.
        refreshHelper.refresh();
    }

    /**
     * Recomputed from the current label text on every label click, then passed to the dialog as
     * the selected index.
     */
    int dealTypeIndex = 0;
    List<String> dealTypes = new ArrayList<String>();

    @OnClick({R.id.tv_deal_type,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deal_type:
                // Any label other than 出售 maps to 1; after 购买 is chosen in the dialog, the next
                // click preselects index 1.
                if (tv_deal_type.getText().toString().equals("出售")) {
                    dealTypeIndex = 0;
                } else {
                    dealTypeIndex = 1;
                }
                ChangeDealTypeDialog dialog = ChangeDealTypeDialog.newInstance(dealTypeIndex);
                dialog.setListener(new ChangeDealTypeDialog.IChangeSortListener() {
                    @Override
                    public void onSortChanged(int index, String title) {
                        // Updating the label keeps the next click's index in step with the choice,
                        // and the post that follows informs subscribers such as
                        // AccountDealListFragment.
                        tv_deal_type.setText(title);
                        EventBus.getDefault().post(new dealEvent(title));
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(spinner2.getAdapter());
    }


}
