/*
 * Shows the task list, or one task's detail when built with isDetail true, in a swipe-refresh
 * RecyclerView together with the user's coin count. newInstance stores the mode and task id in the
 * arguments, and initView reads them back, picks the row provider, wires the refresh helper and
 * starts a refresh. loadData posts to mession/list on each lazy resume and on each page request
 * from the helper, then hands the rows to the helper and writes the coin text. A coinEvent
 * arriving on EventBus shows its message and refreshes again, and the subscription lasts from view
 * creation to view destruction.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.TaskBeanList;
import com.quasanex.app.huov7.model.coinEvent;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.provider.MineTaskDetailViewProvider;
import com.quasanex.app.huov7.provider.MineTaskViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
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
 *任务列表
 */
public class MineTaskFragment extends AutoLazyFragment implements AdvRefreshListener{
    /**
     * Created in initView and given the result of every response path in loadData, together with
     * items.
     */
    BaseRefreshLayout refreshHelper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.iv_task_coin_exchange)
    ImageView iv_task_coin_exchange;
    @BindView(R.id.task_top_my_coin)
    TextView task_top_my_coin;
    private MultiTypeAdapter adapter;
    /**
     * Decides both which row provider is registered and whether loadData sends the task id; it
     * stays false when no arguments were set.
     */
    private boolean isDetail = false;
    /**
     * Sent as the id parameter only in detail mode; it is 0 when no arguments were set.
     */
    private int taskId;
    /**
     * Backing list shared by the adapter and the refresh helper; the fragment never edits it
     * directly but passes it with each result.
     */
    private Items items = new Items();
    /**
     * Use this instead of the constructor so the mode and id are kept in the arguments bundle
     * under the keys initView reads.
     */
    public static MineTaskFragment newInstance(boolean isDetail, int taskId) {
        MineTaskFragment fragment = new MineTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDetail",isDetail);
        bundle.putInt("taskId",taskId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_task_list);
        initView();
        // Registered only after initView has created refreshHelper, which getCoins calls; paired
        // with the unregister in onDestroyViewLazy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            isDetail = bundle.getBoolean("isDetail");
            taskId = bundle.getInt("taskId");
        }
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        refreshHelper.init();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new MultiTypeAdapter(items);
        // Only one provider is registered for DataBean, so this choice decides how every row is
        // drawn.
        if(isDetail){
            adapter.register(TaskBeanList.DataBean.class,new MineTaskDetailViewProvider());
        }else{
            adapter.register(TaskBeanList.DataBean.class,new MineTaskViewProvider());
        }

        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Starts the first load as soon as the helper and adapter are wired.
        refreshHelper.refresh();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads the list and coin count each time the fragment resumes, apart from the helper's
        // own refresh.
        loadData();
    }

    @Override
    public void getPageData(int page) {
        // The page number is ignored: every call requests the whole list again.
        loadData();
    }

    private void loadData() {
        HttpParams httpParams = AppApi.getHttpParams("mession/list");
        if(isDetail){
            // In detail mode the request is narrowed to one task by id; otherwise no extra
            // parameter is added.
            httpParams.put("id",taskId);
        }
        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("mession/list"), new HttpJsonCallBackDialog<TaskBeanList>(){
            @Override
            public void onDataSuccess(TaskBeanList data) {
                // A missing body, data block or list is passed on as an empty list, and the coin
                // text is left as it was.
                if(data == null || data.getData()== null || data.getData().getList() == null){
                    refreshHelper.resultLoadData(items, new ArrayList<TaskBeanList.DataBean>(), 1);
                    return;
                }
                // A coin value of 35 shows as 我的金币：35, and a null coin shows as 我的金币：0.
                task_top_my_coin.setText(data.getData().getCoin() != null ? "我的金币："+data.getData().getCoin() : "我的金币：0");
                // The whole list is the one page, so scrolling to its end asks for no more.
                refreshHelper.resultLoadData(items, data.getData().getList(), 1);
            }

            @Override
            public void onError(int errorNo, String strMsg, String fromType) {
                // Server errors and network failures pass null rather than the empty list used for
                // a missing body above.
                refreshHelper.resultLoadData(items, null, 1);
            }

            @Override
            public void onFailure(int httpCode, String strMsg, String fromType) {
                refreshHelper.resultLoadData(items, null, 1);
            }
        });
    }

    @OnClick({R.id.iv_task_coin_exchange})
    public void onClick(View view ) {
        switch (view.getId()){
            case R.id.iv_task_coin_exchange:
                // Opens the coin-exchange page at the homepage/ptb/addcoin URL with its title and
                // title icon; no login check is made first.
                ChargeActivityForWap.start(
                        context, AppApi.getUrl("homepage/ptb/addcoin"),
                        "金币兑换",
                        null,1,R.mipmap.ic_title_gold_exchange
                );
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,priority = 2)
    public void getCoins(coinEvent coinEvent){
        // Events without a message are ignored; others show the message as a toast and trigger a
        // full reload.
        if(coinEvent != null && coinEvent.msg != null){
            Toast.makeText(getContext(),coinEvent.msg,Toast.LENGTH_SHORT).show();
            refreshHelper.refresh();
        }
    }
}
