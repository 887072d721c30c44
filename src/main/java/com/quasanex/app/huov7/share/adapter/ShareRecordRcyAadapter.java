/*
 * An adapter that keeps its own row list, which the paging list driving it fills through
 * notifyDataChanged. It binds each entry to name, date and coin text views that the ViewHolder
 * finds once.
 */
package com.quasanex.app.huov7.share.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.share.model.ShareUserListBean;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享用户列表: one row per invited friend, with the sign-up time and the coins earned from them.
 */
public class ShareRecordRcyAadapter extends RecyclerView.Adapter<ShareRecordRcyAadapter.ViewHolder>
        implements IDataAdapter<List<ShareUserListBean.DataBean.ListBean>> {
    private List<ShareUserListBean.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareUserListBean.DataBean.ListBean item = datas.get(position);
        // Uses the nickname when it has text; a null or empty nickname falls back to the username.
        holder.tvName.setText(item.getNickname() != null && !item.getNickname().isEmpty() ? item.getNickname() : item.getUsername());
        holder.tvTime.setText(item.getReg_date());
        // The coin string gets the 金币 suffix, so "15" shows as "15金币".
        holder.tvCoin.setText(item.getCoin() + "金币");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void notifyDataChanged(List<ShareUserListBean.DataBean.ListBean> data, boolean isRefresh) {
        // A refresh drops the old rows; otherwise the page is appended. For example, 10 rows plus
        // a next page of 10 gives 20, while a refresh with 10 gives 10.
        if (isRefresh) {
            datas.clear();
        }
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ShareUserListBean.DataBean.ListBean> getData() {
        // Returns the live list itself, so changes made to it show after the next notify.
        return datas;
    }

    @Override
    public boolean isEmpty() {
        return datas.isEmpty();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvCoin;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvCoin = (TextView) view.findViewById(R.id.tv_coin);
        }
    }
}
