/*
 * Loads the user/goods/list endpoint into a swipe-to-refresh list whose rows are drawn by the gift
 * card provider. onCreateLazy inflates the layout. setupViews then wires the adapter and listener
 * into the refresh helper and starts a refresh, which calls back into getPageData. Both the
 * success and failure callbacks feed their results into the same items list the adapter shows.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.Goods;
import com.quasanex.app.huov7.model.GoodsBeanList;
import com.quasanex.app.huov7.model.MineGoodsRequestBean;
import com.quasanex.app.huov7.provider.MineGiftCardViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MineCardFragment  extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;
    private boolean requestTopSplit = false;
    private boolean showRank = false;
    /**
     * Backing list of the adapter; the refresh helper fills it through resultLoadData.
     */
    private Items items = new Items();
    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.fragment_comm_list);
        setupViews();
    }
    private void setupViews(){
        Bundle bundle = getArguments();
        if(bundle != null) {
            requestTopSplit = bundle.getBoolean("requestTopSplit");
            showRank = bundle.getBoolean("showRank");
        }
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new MultiTypeAdapter(items);
        adapter.register(Goods.class,new MineGiftCardViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Must come after setAdapter and setAdvRefreshListener, because the refresh it starts
        // calls getPageData and delivers rows to the adapter.
        refreshHelper.refresh();
    }

    @OnClick({})
    public void onClick(View v){
        int id=v.getId();
        switch (id){
            default:break;
        }
    }
    @Override
    public void getPageData(final int page) {
        MineGoodsRequestBean bean = new MineGoodsRequestBean();
        // This flag value is the only difference from the request built by MineEntityFragment.
        bean.setIs_real("1");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<GoodsBeanList.DataBean> httpCallback = new HttpCallbackDecode<GoodsBeanList.DataBean>(getActivity(),httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GoodsBeanList.DataBean data) {
                // A missing body or list becomes an empty list rather than null, so a successful
                // call with no rows is reported as empty data.
                if(data!=null && data.getList()!=null){
                    refreshHelper.resultLoadData(items,data.getList(),1);
                }else{
                    refreshHelper.resultLoadData(items,new ArrayList<Goods>(),1);
                }

            }

            @Override
            public void onFailure(String errCode, String msg) {
                super.onFailure(errCode,msg);
                // Passes null instead of an empty list, which sets failures apart from empty
                // successes.
                refreshHelper.resultLoadData(items,null,1);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/goods/list"), httpParamsBuild.getHttpParams(), httpCallback);
    }
}
