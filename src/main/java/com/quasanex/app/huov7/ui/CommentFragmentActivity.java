package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.provider.GameItemRmdViewProvider;
import com.quasanex.app.huov7.view.StartServerView;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The "more" lists. Type 1: the opening servers of one game (its homepage/detail serlist).
 * Type 0: the games (game/list, 10 a page), a row opening the game's detail; its gameId and page
 * extras (which tab the caller showed) are kept with the intent.
 */
public class CommentFragmentActivity extends ImmerseActivity implements AdvRefreshListener {
    private BaseRefreshLayout refreshLayout;
    private Items items = new Items();

    public static void start(Context context, int type, String gameId) {
        start(context, type, gameId, 0);
    }

    public static void start(Context context, int type, String gameId, int page) {
        Intent intent = new Intent(context, CommentFragmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gameId", gameId);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_fragment);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitleName = (TextView) findViewById(R.id.tv_titleName);
        if (getIntent().getIntExtra("type", 0) == 1) {
            tvTitleName.setText("开服表");
            findViewById(R.id.swrefresh).setVisibility(View.GONE);
            loadServers(getIntent().getStringExtra("gameId"));
        } else {
            tvTitleName.setText("游戏列表");
            findViewById(R.id.sv_server).setVisibility(View.GONE);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            refreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh), "暂无游戏");
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(GameBean.class, new GameItemRmdViewProvider());
            refreshLayout.setAdapter(adapter);
            refreshLayout.setAdvRefreshListener(this);
            refreshLayout.refresh();
        }
    }

    private void loadServers(String gameId) {
        HttpParams params = AppApi.getCommonHttpParams("homepage/detail");
        params.b("gameid", gameId + "");
        NetRequest.request(this).setParams(params).post(AppApi.getUrl("homepage/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail result) {
                if (result == null || result.getData() == null || result.getData().getSerlist() == null) {
                    return;
                }
                LinearLayout llServerLine = (LinearLayout) findViewById(R.id.ll_server_line);
                llServerLine.removeAllViews();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                for (StartServerInfo startServerInfo : result.getData().getSerlist()) {
                    String date = dateFormat.format(new Date(Long.parseLong(startServerInfo.getStarttime()) * 1000));
                    llServerLine.addView(new StartServerView(mContext, date, startServerInfo.getSername()));
                }
            }
        });
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.a("page", page);
        params.a("offset", 10);
        NetRequest.request(this).setParams(params).showDialog(false).post(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data != null && data.getData() != null && data.getData().getList() != null
                        && !data.getData().getList().isEmpty()) {
                    refreshLayout.resultLoadData(items, data.getData().getList(), Integer.MAX_VALUE);
                } else {
                    refreshLayout.resultLoadData(items, new ArrayList<GameBean>(), page - 1);
                }
            }

            @Override
            public void onResultError(int code, String msg, String data) {
                super.onResultError(code, msg, data);
                refreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String msg, String data) {
                super.onFailure(errorNo, msg, data);
                refreshLayout.resultLoadData(items, null, null);
            }
        });
    }
}
