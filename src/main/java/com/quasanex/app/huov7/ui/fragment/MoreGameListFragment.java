/*
 * Pages through hot games from the homepage/hot endpoint in a swipe-to-refresh list with a dark
 * background. newInstance stores an optional remd string in the arguments. setupViews reads it
 * back and wires the adapter and listener into the refresh helper before triggering the first
 * refresh. Each getPageData call sends the page number and, when present, remd. It then reports
 * the rows and a computed page total to the helper, which fills the adapter's own list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MoreGameItemAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

public class MoreGameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    BaseRefreshLayout refreshHelper;
    private MoreGameItemAdapter adapter;
    /**
     * Null means the remd parameter is left out of every request.
     */
    private String remd = null;


    public static MoreGameListFragment newInstance(String remd) {
        MoreGameListFragment fragment = new MoreGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("remd", remd);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.fragment_more_hot_game_list);
        setupViews();
    }
    private void setupViews(){
        Bundle bundle = getArguments();
        // All setup, including creating the refresh helper, happens only when arguments exist.
        // newInstance always supplies them, even for a null remd.
        if(bundle != null){
            Log.d("py","setupUI");
            remd = bundle.getString("remd", null);
            refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
            recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_theme_black));
            adapter = new MoreGameItemAdapter(null);
            refreshHelper.setAdapter(adapter);
            refreshHelper.setAdvRefreshListener(this);
            refreshHelper.refresh();
        }
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getHttpParams("homepage/hot");
        // The page number comes from the refresh helper and is sent unchanged.
        params.put("page",page);
        if(remd != null){
            params.put("remd",remd);
        }
        Log.d("pygetPageData",String.valueOf(remd));
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("homepage/hot"),new HttpJsonCallBackDialog<MoreHotListBean>() {
            @Override
            public void onDataSuccess(MoreHotListBean hotListBean) {
                if (hotListBean != null && hotListBean.getData() != null && hotListBean.getData().getHotlist() != null){
                    // total pages, 10 games per page
                    int totalPage = (int)Math.ceil(hotListBean.getData().getCount()/10.0);
                    hotListBean.getData().getHotlist();
                    // totalPage rounds up because count is divided by 10.0. For example, a count
                    // of 25 gives 2.5 and so 3 pages, whereas dividing by the int 10 would
                    // truncate to 2 and drop the last five games.
                    refreshHelper.resultLoadData(adapter.getList(),hotListBean.getData().getHotlist(),totalPage);

                }else{
                    // With no rows, the reported total is page-1, the page before the one
                    // requested; an empty first page reports 0.
                    refreshHelper.resultLoadData(adapter.getList(),new ArrayList(),page-1);
                }
            }

            @Override
            public void onError(int statusCode, String msg, String errMsg) {
                    // onError reports an empty list with no page total, while onFailure below
                    // passes a null list instead.
                    refreshHelper.resultLoadData(adapter.getList(),new ArrayList(),null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String dataMsg) {
                refreshHelper.resultLoadData(adapter.getList(),null,null);
            }


        });

    }
}
