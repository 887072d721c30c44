/*
 * Lists the user's coin records page by page inside a swipe-refresh layout. MVCSwipeRefreshHelper
 * drives the paging: refresh() at the end of onCreateViewLazy asks for page one through
 * getPageData, and later pages come through the same method. Each reply is handed to the helper
 * together with records, the list the inline adapter reads directly. The callbacks use
 * refreshLayout, so getPageData depends on onCreateViewLazy having run first.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.share.model.CoinRecordListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 金币记录: the user's coin records (user/coin/list), paged; the argument "type" (1 earned,
 * 2 spent) keeps one kind, none shows all.
 */
public class CoinFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * The adapter's backing list. It is handed to the refresh helper with every reply so the
     * helper can merge the new page into it.
     */
    private final List<CoinRecordListBean.DataBean.ListBean> records = new ArrayList<>();
    private RecyclerView.Adapter<CoinViewHolder> adapter;
    private BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_coin_record);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<CoinViewHolder>() {
            @Override
            public CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new CoinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_record, parent, false));
            }

            @Override
            public void onBindViewHolder(CoinViewHolder holder, int position) {
                CoinRecordListBean.DataBean.ListBean record = records.get(position);
                holder.tvRemark.setText(record.getRemark());
                // Type "2" marks a spent record and gets a minus sign. Any other type, null
                // included, gets a plus. For example, type "2" with coin 50 shows "-50", and type
                // "1" with coin 50 shows "+50".
                holder.tvCoin.setText(("2".equals(record.getType()) ? "-" : "+") + record.getCoin());
                // create_time is in seconds and Date expects milliseconds, so a value of 60
                // becomes 60000 ms. It is formatted in the device's default locale, and a new
                // formatter is made on every bind.
                holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(new Date(record.getCreate_time() * 1000)));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        };
        // The text is what the helper shows when there are no records.
        refreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) getView().findViewById(R.id.swrefresh), "暂无金币记录");
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getHttpParams("user/coin/list");
        params.put("page", page);
        // offset is the page size. The same 10 is given to the helper below, so the two must
        // change together.
        params.put("offset", 10);
        // With no arguments, or with type 0, no type filter is sent and both earned and spent
        // records come back.
        int type = getArguments() != null ? getArguments().getInt("type") : 0;
        if (type > 0) {
            params.put("type", type);
        }
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("user/coin/list"),
                new HttpJsonCallBackDialog<CoinRecordListBean>() {
                    @Override
                    public void onDataSuccess(CoinRecordListBean data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            // Gives the server's total count together with the page size so the
                            // helper can judge whether more pages exist. For example, 25 records
                            // in pages of 10 span three pages.
                            refreshLayout.resultLoadDataByCount(records, data.getData().getList(), data.getData().getCount(), 10);
                        } else {
                            // A reply without a list counts as an empty page, and page - 1 is
                            // given as the last page number. On page 1 that is 0.
                            refreshLayout.resultLoadData(records, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onResultError(int errorNo, String strMsg, String data) {
                        super.onResultError(errorNo, strMsg, data);
                        // Null list and null limit report a failed load to the helper, after the
                        // superclass has handled the error.
                        refreshLayout.resultLoadData(records, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        super.onFailure(errorNo, strMsg, data);
                        refreshLayout.resultLoadData(records, null, null);
                    }
                });
    }

    /**
     * Holds the three text views of one item_coin_record row, found once, so binding does not
     * search the row's layout again.
     */
    static class CoinViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvCoin;
        TextView tvTime;

        CoinViewHolder(View view) {
            super(view);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            tvCoin = (TextView) view.findViewById(R.id.tv_coin);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
