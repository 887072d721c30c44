/*
 * Shows the signed-in user's messages in a pull-to-refresh, paged list. The refresh helper owns
 * paging: refresh triggers getPageData. Each server answer is handed back through resultLoadData,
 * which fills the shared messages list that the adapter reads. Requests are built from a
 * serialized BaseRequestBean plus the page number and decoded with that build's auth key.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MessageListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the signed-in user's messages (user/msg/list, 10 a page), title, text and time each.
 */
public class MessageActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * Backing list shared by the adapter and refreshHelper. It is only filled through
     * resultLoadData.
     */
    private final List<MessageListBean.Message> messages = new ArrayList<>();
    /**
     * The listener and adapter are set before refresh is called, because refresh triggers
     * getPageData.
     */
    private BaseRefreshLayout refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initTitle("消息");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh), "暂无消息");
        // onBindViewHolder sets all three text fields on every bind, so a recycled row never shows
        // a previous message.
        refreshHelper.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                MessageListBean.Message message = messages.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_msg_title)).setText(message.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_msg_content)).setText(message.getContent());
                ((TextView) holder.itemView.findViewById(R.id.tv_msg_time)).setText(message.getTime());
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // The auth key passed to the callback comes from this same builder, so the decoder matches
        // the request's encoding.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        httpParamsBuild.getHttpParams().put("page", page);
        HttpCallbackDecode<MessageListBean> callback = new HttpCallbackDecode<MessageListBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MessageListBean data) {
                // A non-empty page passes Integer.MAX_VALUE as the third argument.
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    refreshHelper.resultLoadData(messages, data.getList(), Integer.MAX_VALUE);
                } else {
                    // An empty or null list passes page - 1. For example, an empty page 3 passes
                    // 2, the last page that returned rows.
                    refreshHelper.resultLoadData(messages, new ArrayList<MessageListBean.Message>(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure, a null list and null third argument are passed, leaving messages
                // unchanged by this call.
                refreshHelper.resultLoadData(messages, null, null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        // The request runs asynchronously. The callback fires later on the callback's own terms,
        // after getPageData has returned.
        RxVolley.post(AppApi.getUrl("user/msg/list"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        // A non-Activity context needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
