/*
 * Renders the reserved-games section of the home screen. Each row holds a horizontal RecyclerView
 * fed by a NewGameOrderItemAdapter, and a tv_more_new_game_order text that opens
 * NewGameOrderListActivity. The layout manager is fixed once per holder. Each bind rebuilds the
 * adapter and view pool from the bound bean and sets the click. Creation and binding are delegated
 * to the protected createViewHolder and bindItem.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.NewGameOrderItemAdapter;
import com.quasanex.app.huov7.model.HomeNewGameListBean;
import com.quasanex.app.huov7.ui.NewGameOrderListActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页- 预约游戏列表
 */

public class NewGameOrderListProvider extends ItemViewBinder<HomeNewGameListBean.DataBean.OrderListBean, NewGameOrderListProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeNewGameListBean.DataBean.OrderListBean orderListBean) {
        bindItem(holder,orderListBean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){
        return new ViewHolder(inflater.inflate(R.layout.item_new_game_order_list,parent,false));
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final HomeNewGameListBean.DataBean.OrderListBean orderListBean){
        holder.bindAdapter(orderListBean);
        // The listener only uses the clicked view's context, so it opens the same screen whatever
        // bean is bound.
        holder.tv_more_new_game_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewGameOrderListActivity.start(v.getContext());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_more_new_game_order)
        TextView tv_more_new_game_order;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills recyclerView and tv_more_new_game_order, which the next lines and bindItem
            // rely on.
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setRecycleChildrenOnDetach(true);
            // Items scroll sideways within the row, while the date and more-order providers use
            // vertical lists.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        void bindAdapter(HomeNewGameListBean.DataBean.OrderListBean orderListBean) {
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is switched off, so this list does not take part in nested
            // scrolling with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setItemAnimator(null);
            // Each bind gets its own pool and adapter, so a recycled row drops the views and data
            // of its earlier bean.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(recycledViewPool);
            NewGameOrderItemAdapter myAdapter = new NewGameOrderItemAdapter(orderListBean);
            recyclerView.setAdapter(myAdapter);
        }
    }
}
