/*
 * Shows a paged, pull-to-refresh list of shared users. MVCSwipeRefreshHelper wraps the
 * SwipeRefreshLayout and calls back into getPageData for each page. getPageData posts page and
 * offset to the "share/list" endpoint. The reply goes back through resultLoadData, along with the
 * adapter's current rows and a page count, to fill ShareRecordRcyAadapter.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.share.adapter.ShareRecordRcyAadapter;
import com.quasanex.app.huov7.share.model.ShareUserListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享列表
 */
public class ShareUserListActivity extends ImmerseActivity implements AdvRefreshListener{
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Its current data is handed back with every resultLoadData call, so the helper can combine it
     * with the newly loaded rows.
     */
    IDataAdapter<List<ShareUserListBean.DataBean.ListBean>> adapter;

    /**
     * Created in initView and used from the network callbacks, so a response can only be handled
     * after initView has run.
     */
    BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("分享用户列表");
        adapter = new ShareRecordRcyAadapter();
        tvTitleRight.setVisibility(View.GONE);
        // RecyclerView draws nothing without a layout manager, so it is set before any data
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        // This starts the first load, so the listener and adapter are attached first, because
        // getPageData and its callbacks use both.
        refreshLayout.refresh();
    }


    @Override
    public void getPageData(final int page) {
        // The same "share/list" path builds both the parameters and the URL.
        final HttpParams params = AppApi.getHttpParams("share/list");
        params.put("page",page);
        // 10 rows per page, and the page count below divides by the same 10.
        params.put("offset",10);
        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("share/list"), new HttpJsonCallBackDialog<ShareUserListBean>() {

                    @Override
                    public void onDataSuccess(ShareUserListBean data) {
                        if(data!=null&&data.getData()!=null&&data.getData().getList()!=null){
                            // Dividing by 10.0 keeps the fraction for ceil. A count of 25 gives
                            // 2.5, which rounds up to 3 pages, while integer division would give 2
                            // and lose the last five rows. A count of 0 gives 0 pages.
                            int pagecount = (int)Math.ceil(data.getData().getCount()/10.0);
                            refreshLayout.resultLoadData(adapter.getData(),data.getData().getList(),pagecount);
                        }else{
                            // With no body or no list, this reports an empty page and a page count
                            // one below the requested page. For page 1 that count is 0.
                            refreshLayout.resultLoadData(adapter.getData(),new ArrayList<ShareUserListBean.DataBean.ListBean>(),page-1);
                        }
                    }


                    @Override
                    public void onError(int errorNo, String strMsg, String title) {
                        // Both error paths pass null rows and a null count instead of an empty
                        // list, which keeps them apart from the empty-data case above.
                        refreshLayout.resultLoadData(adapter.getData(),null,null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String title) {
                        refreshLayout.resultLoadData(adapter.getData(),null,null);
                    }
                });
    }




    public static void start(Context context) {
        Intent intent = new Intent(context, ShareUserListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the back arrow is bound, and it closes the list.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }


}
