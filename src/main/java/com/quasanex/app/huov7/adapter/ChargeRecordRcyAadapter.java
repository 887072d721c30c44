/*
 * Shows a bill list, one row per record, each with the record's remark, a signed amount and its
 * time. The sign comes from the type fixed in the constructor. Callers fill the list returned by
 * getData() and then notify the adapter.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.ChargeRecordListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a bill list: what the money was for, the amount and the time. Type 0 lists income
 * (recharges, shown with "+"), type 1 spending (shown with "-"). The rows live in getData().
 */
public class ChargeRecordRcyAadapter extends RecyclerView.Adapter<ChargeRecordRcyAadapter.ViewHolder> {
    /**
     * Fixed per adapter. 0 prefixes every amount with "+" and any other value with "-", so one
     * adapter never mixes signs.
     */
    private final int type;
    /**
     * Owned by the adapter and never replaced, so a reference from getData() stays valid. Rows
     * change on screen only after the caller notifies the adapter.
     */
    private final List<ChargeRecordListBean.ListBean> data = new ArrayList<>();

    public ChargeRecordRcyAadapter(int type) {
        this.type = type;
    }

    public List<ChargeRecordListBean.ListBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChargeRecordListBean.ListBean record = data.get(position);
        holder.tvRemark.setText(record.getRemark());
        // The sign is joined to the amount as text: with type 0 and amount 10 the row reads "+10",
        // and with type 1 it reads "-10".
        holder.tvAmount.setText((type == 0 ? "+" : "-") + record.getAmount());
        holder.tvTime.setText(record.getTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvAmount;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_record_remark);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_record_amount);
            tvTime = (TextView) itemView.findViewById(R.id.tv_record_time);
        }
    }
}
