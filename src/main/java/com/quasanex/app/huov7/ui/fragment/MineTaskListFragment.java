/*
 * Shows the same task list as MineTaskFragment, but inside a layout with its own title bar and
 * with a login check on the coin-exchange button. On each lazy resume it reloads mession/list and
 * also posts to user/detail, and the reply to that second request sets loggedIn, which onClick
 * reads to choose between the exchange page and LoginActivity. There is no factory, so isDetail
 * and taskId come only from arguments the caller sets and otherwise stay false and 0. Coin events
 * on EventBus show a toast and refresh, as in the other fragment.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.content.Context;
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
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.model.coinEvent;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.provider.MineTaskDetailViewProvider;
import com.quasanex.app.huov7.provider.MineTaskViewProvider;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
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
 * 任务列表
 */
public class MineTaskListFragment extends AutoLazyFragment implements AdvRefreshListener {
    BaseRefreshLayout refreshHelper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.iv_task_coin_exchange)
    ImageView iv_task_coin_exchange;
    @BindView(R.id.task_top_my_coin)
    TextView task_top_my_coin;
	/**
	 * Title-bar views that exist only in this layout; initView hides the left image and the text
	 * title and shows an image title instead.
	 */
	@BindView(R.id.tv_titleName)
	TextView tv_titleName;
	@BindView(R.id.iv_titleName)
	ImageView iv_titleName;
	@BindView(R.id.iv_titleLeft)
	ImageView iv_titleLeft;
    private MultiTypeAdapter adapter;
    private boolean isDetail = false;
    private int taskId;
    private Items items = new Items();

    /**
     * Starts false and is set only by the callbacks in fetchUserInfo, so a tap before the
     * user/detail reply arrives opens the login screen.
     */
    private boolean loggedIn = false;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_task_list_and_title);
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
		// The title bar shows an image title and no left button.
		iv_titleLeft.setVisibility(View.GONE);
		tv_titleName.setVisibility(View.GONE);
		iv_titleName.setVisibility(View.VISIBLE);
		iv_titleName.setBackgroundResource(R.mipmap.ic_title_task_list);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the fragment stays in list mode with taskId 0.
            isDetail = bundle.getBoolean("isDetail");
            taskId = bundle.getInt("taskId");
        }
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        refreshHelper.init();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new MultiTypeAdapter(items);
        if (isDetail) {
            adapter.register(TaskBeanList.DataBean.class, new MineTaskDetailViewProvider());
        } else {
            adapter.register(TaskBeanList.DataBean.class, new MineTaskViewProvider());
        }

        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Starts the first load once the helper and adapter are wired.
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
        // Both requests run on every resume, so loggedIn is checked again each time the screen
        // comes back.
        loadData();
	    fetchUserInfo(getContext());
    }

    @Override
    public void getPageData(int page) {
        // The page number is ignored; each call fetches the whole list.
        loadData();
    }

    private void loadData() {
        HttpParams httpParams = AppApi.getHttpParams("mession/list");
        if (isDetail) {
            // Detail mode limits the request to the one task id.
            httpParams.put("id", taskId);
        }
        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("mession/list"), new HttpJsonCallBackDialog<TaskBeanList>() {
            @Override
            public void onDataSuccess(TaskBeanList data) {
                // A reply without data or list counts as an empty list and leaves the coin text
                // unchanged.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    refreshHelper.resultLoadData(items, new ArrayList<TaskBeanList.DataBean>(), 1);
                    return;
                }
                // A coin value of 35 shows as 我的金币：35, and a null coin shows as 我的金币：0.
                task_top_my_coin.setText(data.getData().getCoin() != null ? "我的金币：" + data.getData().getCoin() : "我的金币：0");
                // The whole list is the one page, so scrolling to its end asks for no more.
                refreshHelper.resultLoadData(items, data.getData().getList(), 1);
            }

            @Override
            public void onError(int errorNo, String strMsg, String fromType) {
                // Errors and failures pass null to the helper rather than an empty list.
                refreshHelper.resultLoadData(items, null, 1);
            }

            @Override
            public void onFailure(int httpCode, String strMsg, String fromType) {
                refreshHelper.resultLoadData(items, null, 1);
            }
        });
    }

    @OnClick({R.id.iv_task_coin_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_task_coin_exchange:
                // Users not known to be logged in go to LoginActivity instead of the exchange
                // page.
                if(loggedIn) {
                    ChargeActivityForWap.start(
                            context, AppApi.getUrl("homepage/ptb/addcoin"),
                            "金币兑换",
                            null, 1, R.mipmap.ic_title_gold_exchange
                    );
                }else{
                    LoginActivity.start(view.getContext());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void getCoins(coinEvent coinEvent) {
        // Only events that carry a message cause a toast and a reload.
        if (coinEvent != null && coinEvent.msg != null) {
            Toast.makeText(getContext(), coinEvent.msg, Toast.LENGTH_SHORT).show();
            refreshHelper.refresh();
        }
    }

	/**
	 * Serializes an empty BaseRequestBean with Gson, posts it to user/detail and sets loggedIn
	 * from the outcome: non-null data means logged in, while null data or a failure means not. The
	 * loading indicator is turned off for this request.
	 */
	public void fetchUserInfo(Context ctx) {
		BaseRequestBean requestBean = new BaseRequestBean();
		String json = GsonUtil.getGson().toJson(requestBean);
		HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);
		HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(ctx, httpParamsBuild.getAuthkey()) {
			@Override
			public void onDataSuccess(UserInfoResultBean data) {
				handleUserInfo(data);
			}

			public void handleUserInfo(UserInfoResultBean resultBeanData) {
				// Null data counts as logged out, and any non-null result counts as logged in
				// whatever its fields hold.
				if(resultBeanData == null) {
					loggedIn = false;
				}else {
					loggedIn = true;
				}
			}

			@Override
			public void onFailure(String code, String strMsg) {
				// A failed request also counts as logged out, so after a network error the button
				// opens LoginActivity.
				loggedIn = false;
			}
		};
		callback.setShowTs(true);
		callback.setLoadingCancel(false);
		callback.setShowLoading(false);
		// The reply comes back later through the callback, so loggedIn keeps its old value until
		// then.
		RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
	}
}
