/*
 * Shows a block of today's new games inside a multitype list. onCreateViewHolder inflates a row
 * that holds its own RecyclerView, and the ViewHolder sets that inner list up once. Each
 * onBindViewHolder then hands the bound bean to a fresh TodayNewGameItemAdapter.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.TodayNewGameItemAdapter;
import com.quasanex.app.huov7.model.HomeNewGameListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页- 新游: today's new games, one vertical list under a title.
 */
public class TodayNewGameListProvider extends ItemViewBinder<HomeNewGameListBean.DataBean.TodayListBean, TodayNewGameListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_today_new_game_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeNewGameListBean.DataBean.TodayListBean todayListBean) {
        // A new adapter is made on every bind, because a recycled holder may last have shown
        // another bean's games.
        holder.recyclerView.setAdapter(new TodayNewGameItemAdapter(todayListBean));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // Set here rather than in onBindViewHolder, since the holder and its list outlive each
            // bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Turned off so the inner list does not scroll by itself; drags and flings go to the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
