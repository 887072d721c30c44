/*
 * Adapts a list of sign-in day records to RecyclerView rows, each showing the day, the coin reward
 * and a signed or unsigned icon. The list is kept by reference, so getItemCount and
 * onBindViewHolder read whatever the caller's list holds at that moment. The constructor's context
 * supplies the text colours.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SignInResultBean;

import java.util.ArrayList;
import java.util.List;

public class SignInTopAdapter extends RecyclerView.Adapter {
    private List<SignInResultBean.SignData> signDataList = new ArrayList<>();
    private String title;
    private Context context;


    /**
     * A null list replaces the default empty one and makes getItemCount throw.
     */
    public SignInTopAdapter(List<SignInResultBean.SignData> signDataList, String title, Context context) {
        this.signDataList = signDataList;
        this.title = title;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sign_in_top, parent, false);
        view.measure(0, 0);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A day value of 3 shows as "3天".
        viewHolder.tvSignDay.setText(signDataList.get(position).getDay() + "天");
        // A reward of 5 shows "+5", and a null reward shows "0" without a plus sign.
        viewHolder.tv_sign_coins.setText(signDataList.get(position).getIntegral() != null ? "+" + signDataList.get(position).getIntegral() : "0");
        // Only the exact string "2" counts as signed, and null or any other value falls to the
        // unsigned branch. Both branches set the icon and the colour, so a recycled holder never
        // keeps the previous row's look.
        if ("2".equals(signDataList.get(position).getSigned())) {
            viewHolder.iv_is_sign.setBackgroundResource(R.mipmap.ic_sign_item_coin);
            viewHolder.tv_sign_coins.setTextColor(context.getResources().getColor(R.color.orange_1));
        } else {
            viewHolder.iv_is_sign.setBackgroundResource(R.mipmap.ic_item_no_sign_coin);
            viewHolder.tv_sign_coins.setTextColor(context.getResources().getColor(R.color.gray));
        }
    }

    @Override
    public int getItemCount() {
        return signDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sign_day)
        TextView tvSignDay;
        @BindView(R.id.iv_is_sign)
        ImageView iv_is_sign;
        @BindView(R.id.tv_sign_coins)
        TextView tv_sign_coins;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
