/*
 * Shows a new-games tab as a RecyclerView with up to four sections from one homepage/newgamefound
 * request: top picks, today's games, an order list and a date list, each drawn by its own
 * provider. loadNewGames stores the response, and refreshItems rebuilds every row from it,
 * skipping sections whose list is null or empty. The request runs from getPageData for any page
 * and again on resume, with isLoaded deciding whether a given resume reloads.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HomeNewGameListBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.provider.NewGameDateListProvider;
import com.quasanex.app.huov7.provider.NewGameOrderListProvider;
import com.quasanex.app.huov7.provider.NewGameTopViewProvider;
import com.quasanex.app.huov7.provider.TodayNewGameListProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class MainTjNewGameFragment extends AutoLazyFragment implements AdvRefreshListener {

    /**
     * Package-private so that MainTjNewGameFragment_ViewBinding can assign it from the same
     * package.
     */
    @BindView(R.id.recy_main_tj_new_game)
    RecyclerView recyMainTj;
    @BindView(R.id.srf_main_tj)
    SwipeRefreshLayout srfMainTj;

    private MultiTypeAdapter adapter;
    private BaseRefreshLayout refreshHelper;
    private LinearLayoutManager layoutManager;

    HomeNewGameListBean newGameData;

    Items items = new Items();

    /**
     * Starts false. A resume sets it to true and loads, and a pause sets it back to false, so each
     * resume that follows a pause reloads.
     */
    private boolean isLoaded = false;

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_tj_new_game);
        initView();

    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        isLoaded = false;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Two resumes with no pause between them alternate: the second skips loading and clears
        // the flag, so a third would load again.
        if (!isLoaded) {
            isLoaded = true;
            loadNewGames();
        } else {
            isLoaded = false;
        }
    }

    private void initView() {
        setupRecycler();
        // refreshItems adds section objects of exactly these four classes.
        adapter.register(HomeNewGameListBean.DataBean.NewGaemTopListBean.class,new NewGameTopViewProvider());
        adapter.register(HomeNewGameListBean.DataBean.TodayListBean.class, new TodayNewGameListProvider());
        adapter.register(HomeNewGameListBean.DataBean.OrderListBean.class, new NewGameOrderListProvider());
        adapter.register(HomeNewGameListBean.DataBean.DateTotalListBean.class, new NewGameDateListProvider());
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyMainTj.setLayoutManager(layoutManager);

        adapter.notifyDataSetChanged();
        refreshHelper.setAdvRefreshListener(this);

        refreshHelper.setAdapter(adapter);
        //开启自动刷新
        refreshHelper.refresh();

        MessageEvent messageEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);

    }

    private void setupRecycler() {

        recyMainTj.setHasFixedSize(true);

        recyMainTj.setNestedScrollingEnabled(false);
        // Keeps 20 off-screen item views, and setting the item animator to null turns off row
        // animations when the list is replaced.
        recyMainTj.setItemViewCacheSize(20);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyMainTj.setRecycledViewPool(pool);
        recyMainTj.setItemAnimator(null);


        refreshHelper = new MVCSwipeRefreshHelper(srfMainTj);
        adapter = new MultiTypeAdapter(items);
        refreshHelper.init();
    }


    @Override
    public void getPageData(int page) {
        // The page number is ignored, and every request reloads the whole response.
        loadNewGames();
    }

    private void loadNewGames() {
        HttpParams httpParams = AppApi.getHttpParams("homepage/newgamefound");
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("homepage/newgamefound"), new HttpJsonCallBackDialog<HomeNewGameListBean>() {

                    @Override
                    public void onDataSuccess(HomeNewGameListBean result) {
                        // A null response ends with 1 as the third argument. Missing nested
                        // sections are handled by the null checks in refreshItems.
                        if (result == null) {
                            refreshHelper.resultLoadData(items, null, 1);
                        } else {
                            newGameData = result;
                            refreshItems();
                        }
                    }

                    @Override
                    public void onError(int errorNo, String strMsg, String rawJson) {
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String completionInfo) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }


    /**
     * Sections are added in a fixed order: top, today, order list, date list. If all are empty,
     * items is cleared and the helper receives an empty newItems.
     */
    private void refreshItems() {
        Items newItems = new Items();
        if (newGameData != null
                && newGameData.getData() != null
                && newGameData.getData().getNewtop() != null
                && newGameData.getData().getNewtop().getList() != null
                && newGameData.getData().getNewtop().getList().size() > 0) {
            newItems.add(newGameData.getData().getNewtop());
        }
        if (newGameData != null
                && newGameData.getData() != null
                && newGameData.getData().getToday() != null
                && newGameData.getData().getToday().getList() != null
                && newGameData.getData().getToday().getList().size() > 0) {
            newItems.add(newGameData.getData().getToday());
        }
        if (newGameData != null
                && newGameData.getData() != null
                && newGameData.getData().getOrderList() != null
                && newGameData.getData().getOrderList().getList() != null
                && newGameData.getData().getOrderList().getList().size() > 0) {
            newItems.add(newGameData.getData().getOrderList());
        }
        if (newGameData != null
                && newGameData.getData() != null
                && newGameData.getData().getDatelist() != null
                && newGameData.getData().getDatelist().getList() != null
                && newGameData.getData().getDatelist().getList().size() > 0) {
            newItems.add(newGameData.getData().getDatelist());
        }
        // Cleared first; the new rows travel in newItems.
        items.clear();
        refreshHelper.resultLoadData(items, newItems, Integer.MAX_VALUE);
    }
}
