/*
 * Runs a game search screen that shows a recommendation panel (hot types, hot games, history)
 * until a keyword is submitted, then swaps to a paged result list. A search can start from the
 * search button, the enter or search key, or a SearchEvent, and search() is the one entry for all
 * of them. It stores the trimmed keyword and asks refreshHelper to refresh, and the helper calls
 * back getPageData, which fills the shared items list through resultLoadData. On each resume,
 * loadUserInfo posts a sticky MessageEvent, which onMessageEvent turns into the message icon
 * image. The history database handle and the EventBus registration made in onCreate are released
 * in onDestroy.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.SearchHistoryV1Adapter;
import com.quasanex.app.huov7.adapter.SearchHotGameAdapter;
import com.quasanex.app.huov7.adapter.SearchHotGameTabAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.SearchEvent;
import com.quasanex.app.huov7.model.SearchListBean;
import com.quasanex.app.huov7.model.SearchResultListBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.provider.GameItemSearchViewByTypeProvider;
import com.quasanex.app.huov7.provider.GameItemSearchViewProvider;
import com.quasanex.app.huov7.util.HistoryDBHelper;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov7.util.SearchHistoryUtil;
import com.quasanex.hlrefresh.AdvRefreshListener;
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
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen. It shows hot types, hot games and history until a keyword is submitted, then
 * switches to the result list that refreshHelper pages through getPageData.
 */
public class SearchActivityV1 extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.rcy_hot_search)
    RecyclerView rcyHotSearch;
    @BindView(R.id.rcy_history)
    RecyclerView rcyHistory;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.rcy_hot_tab)
    RecyclerView rcy_hot_tab;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.rcy_search_resault)
    RecyclerView rcySearchReault;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    @BindView(R.id.iv_gotoMsg)
    ImageView ivGotoMsg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    /**
     * Wraps swrefresh and owns paging of the result list; it is created in initViews, and it calls
     * getPageData because this activity is registered as its AdvRefreshListener.
     */
    MVCSwipeRefreshHelper refreshHelper;

    private SearchHotGameAdapter hotGameAdapter;
    private SearchHistoryV1Adapter historyAdapter;
    private SearchHotGameTabAdapter hotGameTabAdapter;
    /**
     * Backs the result MultiTypeAdapter, so getPageData must clear and refill this same instance
     * rather than replace it, or the adapter would keep showing the old list.
     */
    Items items = new Items();
    /**
     * Null until the first search with non-blank text; it always holds the trimmed input, never
     * surrounding spaces.
     */
    private String keyword;

    /**
     * Both lists are handed by reference to their adapters in initViews, so loadHotSearch changes
     * them in place and then notifies the adapter.
     */
    private List<SearchListBean.DataBean.GameBean> hotGames = new ArrayList<>();
    private List<SearchListBean.TypeBean> hotTypes = new ArrayList<>();
    private SQLiteDatabase database;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v1);
        ButterKnife.bind(this);
        // Registration must come before any SearchEvent or MessageEvent can be delivered;
        // onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        initViews();

        // This handle is used only by clearHistory. It and historyAdapter's database are closed in
        // onDestroy.
        HistoryDBHelper helper = new HistoryDBHelper(this, null, 1);
        database = helper.getWritableDatabase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the message icon is refreshed each time the screen comes back
        // to the foreground.
        loadUserInfo();

    }

    public void loadUserInfo() {
        // The request body is an empty BaseRequestBean serialized to JSON; HttpParamsBuild adds
        // the auth key that the decoding callback is also given.
        BaseRequestBean requestBean = new BaseRequestBean();
        String requestJson = GsonUtil.getGson().toJson(requestBean);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(requestJson);
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                handleUserInfo(data);
            }

            public void handleUserInfo(UserInfoResultBean userInfo) {
                if (userInfo != null) {
                    // Posted sticky and received here by onMessageEvent, which maps the newmsg
                    // value to the icon; a null result posts nothing and leaves the icon as it
                    // was.
                    EventBus.getDefault().postSticky(new MessageEvent(userInfo.getNewmsg()));
                }
            }
        };
        // All three flags are off, so this background check shows no toast and no loading dialog.
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), httpCallback);
    }

    private void initViews() {
        // Column counts are 2 for hot games, 1 for history, and 4 for hot types, the last matching
        // the cap of four types in loadHotSearch.
        rcyHotSearch.setLayoutManager(new GridLayoutManager(context, 2));
        hotGameAdapter = new SearchHotGameAdapter(hotGames);
        rcyHotSearch.setAdapter(hotGameAdapter);

        rcyHistory.setLayoutManager(new GridLayoutManager(context, 1));
        historyAdapter = new SearchHistoryV1Adapter(context);
        rcyHistory.setAdapter(historyAdapter);

        rcy_hot_tab.setLayoutManager(new GridLayoutManager(context, 4));
        hotGameTabAdapter = new SearchHotGameTabAdapter(this.hotTypes);
        rcy_hot_tab.setAdapter(hotGameTabAdapter);

        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        rcySearchReault.setLayoutManager(new LinearLayoutManager(context));
        rcySearchReault.setItemAnimator(new RecyclerViewNoAnimator());
        // Two item classes are registered, and each is drawn by its own provider; getPageData
        // fills items with the search response's list.
        MultiTypeAdapter searchResultAdapter = new MultiTypeAdapter(items);
        searchResultAdapter.register(SearchResultListBean.DataBean.GameBean.class, new GameItemSearchViewProvider());
        searchResultAdapter.register(HomeRmdListBean.DataBean.RmdBean.class, new GameItemSearchViewByTypeProvider());
        refreshHelper.setAdapter(searchResultAdapter);
        refreshHelper.setAdvRefreshListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                // Only clearing the text brings the recommendation
                                                // panel back; typing new text does not hide results
                                                // until search() runs.
                                                if (TextUtils.isEmpty(s.toString())) {
                                                    llHotSearch.setVisibility(View.VISIBLE);
                                                    swrefresh.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {

                                            }
                                        }
        );

        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // One press sends a key down and a key up: only the down searches.
            if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
            }
            // Returning false leaves the key unconsumed, so the EditText still gets its normal
            // handling after search() is called.
            return false;
        });

        // Initial state: the recommendation panel is visible and the result list is hidden until
        // the first search.
        llHotSearch.setVisibility(View.VISIBLE);
        swrefresh.setVisibility(View.GONE);
        loadHotSearch();
    }


    private void loadHotSearch() {
        HttpParams httpParams = AppApi.getHttpParams("homepage/searchrecommend");
        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("homepage/searchrecommend"), new HttpJsonCallBackDialog<SearchListBean>() {
            @Override
            public void onDataSuccess(SearchListBean res) {
                if (res != null && res.getData() != null) {
                    // Example: a type list of 6 entries adds only the first four through
                    // subList(0, 4), while a list of 3 adds all three.
                    if (res.getData().getTypelist() != null && res.getData().getTypelist().getList() != null && res.getData().getTypelist().getList().size() > 0) {
                        // show at most four hot types
                        if (res.getData().getTypelist().getList().size() >= 4) {
                            hotTypes.addAll(res.getData().getTypelist().getList().subList(0, 4));
                            rcy_hot_tab.getAdapter().notifyDataSetChanged();
                        } else {
                            hotTypes.addAll(res.getData().getTypelist().getList());
                            rcy_hot_tab.getAdapter().notifyDataSetChanged();
                        }
                    }

                    // Hot games are cleared before refilling, but a missing or empty hot_search
                    // leaves the previous list unchanged.
                    if (res.getData().getHot_search() != null && res.getData().getHot_search().size() > 0) {
                        hotGames.clear();
                        hotGames.addAll(res.getData().getHot_search());
                        rcyHotSearch.getAdapter().notifyDataSetChanged();
                    }

                }
            }
        });
    }

    @OnClick({R.id.iv_titleLeft, R.id.iv_gotoMsg, R.id.tv_search, R.id.iv_delete})
    public void onClick(View v) {
        // The cases match the four ids bound in the @OnClick annotation; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_gotoMsg:
                MessageActivity.start(context);
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_delete:
                clearHistory();
                break;

        }
    }

    private void search() {
        // The keyboard is hidden even when the input is blank and no search follows.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Example: input of three spaces trims to "", so the views, keyword and history all stay
        // unchanged.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            swrefresh.setVisibility(View.VISIBLE);
            llHotSearch.setVisibility(View.GONE);
            // keyword must be set before refresh(), because getPageData sends it as "name".
            keyword = this.etSearch.getText().toString().trim();
            refreshHelper.refresh();
            // History is recorded after refresh() is requested, with the same trimmed keyword that
            // getPageData sends.
            historyAdapter.addHistory(keyword);
        }
    }



    @Override
    public void getPageData(int page) {
        // The request carries only the keyword as "name", and every outcome ends in a
        // resultLoadData call so the helper can finish its refresh.
        HttpParams httpParams = AppApi.getHttpParams("homepage/search");
        httpParams.put("name", keyword);

        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("homepage/search"), new HttpJsonCallBackDialog<SearchResultListBean>() {
            @Override
            public void onDataSuccess(SearchResultListBean res) {
                if (res != null && res.getData() != null && res.getData().getSearch() != null && res.getData().getSearch().size() > 0) {
                    // The shared items list is cleared before resultLoadData gets it. An empty
                    // response passes an empty list, and errors pass null.
                    SearchActivityV1.this.items.clear();
                    // A non-empty result is passed with 1 as the third argument, the same value
                    // used for an empty response.
                    refreshHelper.resultLoadData(items, res.getData().getSearch(), 1);
                }else{
                    refreshHelper.resultLoadData(items, new ArrayList(), 1);
                }

            }

            @Override
            public void onResultError(int ret, String msg, String data) {
                // Both failure callbacks take the same path, so the helper cannot tell a server
                // error apart from a transport failure.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String data) {
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database held by the current history adapter, and then the handle opened in
        // onCreate that clearHistory uses.
        if (historyAdapter != null)
            historyAdapter.closeDatabase();
        database.close();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Priority 2 places this subscriber ahead of lower-priority MAIN subscribers for the same
     * event. setText fires the TextWatcher first, so an empty word shows the recommendation panel
     * and search() then does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(SearchEvent event) {
        etSearch.setText(event.word);
        search();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // "2" selects the red icon; any other value, or a null event, selects the normal icon.
        if (event != null && "2".equals(event.getNewMsg())) {
            ivGotoMsg.setImageResource(R.mipmap.syxiaoxi_red);
        } else {
            ivGotoMsg.setImageResource(R.mipmap.syxiaoxi_nomal);
        }
    }

    /**
     * Starts the screen with no extras, so each search begins from the recommendation panel.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivityV1.class);
        context.startActivity(starter);
    }


    /**
     * Deletes every history row through the onCreate handle, then rebuilds the adapter so the list
     * reflects the empty store.
     */
    public void clearHistory() {
        SearchHistoryUtil.clearAll(database);
        resetHistoryAdapter();
    }

    /**
     * historyAdapter now points at the new adapter, so later addHistory calls in search() and the
     * close in onDestroy act on this instance.
     */
    public void resetHistoryAdapter(){
        historyAdapter = new SearchHistoryV1Adapter(context);
        rcyHistory.setAdapter(historyAdapter);
    }


}
