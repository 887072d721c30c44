/*
 * Lists games with their rebate amounts in a pull-to-refresh list of 20 games per page. The
 * refresh helper calls getPageData. The response fills the shared games list, which the adapter
 * binds into reused RebateListGameItem rows showing the rebate amount.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利: the games and their rebate amounts (game/list, 20 a page), one RebateListGameItem row
 * each. The reading task opens it with TYPE_READ, kept in the "type" extra.
 */
public class RebateActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * Value for the "type" extra, passed through start(context, type).
     */
    public static final int TYPE_READ = 1;

    /**
     * Backing list written only through resultLoadData and read by the adapter.
     */
    private final List<GameBean> games = new ArrayList<>();
    private BaseRefreshLayout refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate);
        initTitle("返利");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh), "暂无返利游戏");
        refreshHelper.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new RebateListGameItem(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Every bind resets the tag, rebate and action visibility, because a recycled row
                // may carry another game's settings.
                RebateListGameItem item = (RebateListGameItem) holder.itemView;
                item.setGameBean(games.get(position));
                item.getGameTagView().setVisibility(View.GONE);
                item.getLlRebateMoney().setVisibility(View.VISIBLE);
                item.setActionVisible(false);
            }

            @Override
            public int getItemCount() {
                return games.size();
            }
        });
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getHttpParams("game/list");
        params.put("page", page);
        // "offset" is the page size sent to game/list.
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                // The list sits two levels down, at data.getData().getList(), and every level is
                // null-checked.
                if (data != null && data.getData() != null && data.getData().getList() != null
                        && !data.getData().getList().isEmpty()) {
                    // A non-empty page passes Integer.MAX_VALUE. An empty one passes page - 1, for
                    // example 1 when page 2 came back empty.
                    refreshHelper.resultLoadData(games, data.getData().getList(), Integer.MAX_VALUE);
                } else {
                    refreshHelper.resultLoadData(games, new ArrayList<GameBean>(), page - 1);
                }
            }

            @Override
            public void onResultError(int code, String msg, String data) {
                // The super call comes first so the base callback's own error handling still runs.
                // The list is then passed null so refreshing stops without changing games.
                super.onResultError(code, msg, data);
                refreshHelper.resultLoadData(games, null, null);
            }

            @Override
            public void onFailure(int errorNo, String msg, String data) {
                super.onFailure(errorNo, msg, data);
                refreshHelper.resultLoadData(games, null, null);
            }
        });
    }

    public static void start(Context context) {
        // With no type given, "type" is stored as 0.
        start(context, 0);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RebateActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
