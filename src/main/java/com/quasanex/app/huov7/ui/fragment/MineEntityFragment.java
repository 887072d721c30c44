/*
 * Loads the user/goods/list endpoint into a swipe-to-refresh list whose rows are drawn by the
 * entity provider. onCreateLazy inflates the layout, and setupViews hands the adapter and this
 * listener to the refresh helper before starting the first refresh. That refresh reaches
 * getPageData, whose callback writes the response rows into the items list the adapter displays.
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
import com.quasanex.app.huov7.provider.MineEntityViewProvider;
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

public class MineEntityFragment  extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;
    private boolean requestTopSplit = false;
    private boolean showRank = false;
    private Items items = new Items();
    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);

        setContentView(R.layout.fragment_comm_list);

        setupViews();
    }
    private void setupViews(){
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // Items is handed to the adapter here and refilled later by the refresh helper, so rows
        // only show up while this same list object stays in use.
        adapter = new MultiTypeAdapter(items);
        adapter.register(Goods.class,new MineEntityViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Starts the first load, which reaches getPageData through the listener set just above.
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
        // Sends flag 2 where MineCardFragment sends 1; the endpoint, callback and result handling
        // are otherwise the same.
        bean.setIs_real("2");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<GoodsBeanList.DataBean> httpCallback = new HttpCallbackDecode<GoodsBeanList.DataBean>(getActivity(),httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GoodsBeanList.DataBean data) {
                // A null body or null list becomes an empty list, so a successful response never
                // passes null rows.
                if(data!=null && data.getList()!=null){
                    refreshHelper.resultLoadData(items,data.getList(),1);
                }else{
                    refreshHelper.resultLoadData(items,new ArrayList<Goods>(),1);
                }

            }

            @Override
            public void onFailure(String errCode, String msg) {
                super.onFailure(errCode,msg);
                // Only the failure path passes null rows.
                refreshHelper.resultLoadData(items,null,1);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        // Posted asynchronously; results arrive later in the callback above.
        RxVolley.post(AppApi.getUrl("user/goods/list"), httpParamsBuild.getHttpParams(), httpCallback);
    }
}
