/*
 * Renders a full list of reserved games as one row that holds a vertical RecyclerView, fed by a
 * NewGameOrderMoreItemAdapter built from the bound NewGameOrderListBean. The holder sets its
 * layout manager once. Each bind applies the list settings and attaches a new pool and adapter.
 * The framework callbacks forward to the protected createViewHolder and bindItem.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.NewGameOrderMoreItemAdapter;
import com.quasanex.app.huov7.model.NewGameOrderListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 更多预约游戏列表
 */
public class NewGameOrderMoreListProvider extends ItemViewBinder<NewGameOrderListBean, NewGameOrderMoreListProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewGameOrderListBean dataBean) {
        bindItem(holder, dataBean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_game_order_list_more, parent, false));
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final NewGameOrderListBean orderListBean) {
        holder.bindAdapter(orderListBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Children return to the pool when the nested list leaves the window.
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        void bindAdapter(NewGameOrderListBean bean) {
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is disabled, so the outer list does the scrolling for this row.
            recyclerView.setNestedScrollingEnabled(false);
            // Keeps up to 200 off-screen item views, ten times the 20 used by the home-screen
            // rows. Unlike those rows, the item animator is not cleared here, so the default one
            // stays.
            recyclerView.setItemViewCacheSize(200);

            // A fresh pool on each bind keeps recycled views from passing between rows.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(recycledViewPool);
            NewGameOrderMoreItemAdapter myAdapter = new NewGameOrderMoreItemAdapter(bean);
            recyclerView.setAdapter(myAdapter);
        }
    }
}
