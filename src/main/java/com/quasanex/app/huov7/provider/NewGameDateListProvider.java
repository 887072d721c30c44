/*
 * Renders one group of new games as a row that holds its own vertical RecyclerView, fed by a
 * NewGameDateListAdapter built from the group's bean. The layout manager is attached once, when
 * the holder is created. Each bind then reapplies the nested list's settings and gives it a fresh
 * adapter and view pool. The framework callbacks reach creation and binding through the protected
 * createViewHolder and bindItem.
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
import com.quasanex.app.huov7.adapter.NewGameDateListAdapter;
import com.quasanex.app.huov7.model.HomeNewGameListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页- 新游列表
 */

public class NewGameDateListProvider extends ItemViewBinder<HomeNewGameListBean.DataBean.DateTotalListBean, NewGameDateListProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeNewGameListBean.DataBean.DateTotalListBean dateTotalListBean) {
        bindItem(holder,dateTotalListBean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){
        return new ViewHolder(inflater.inflate(R.layout.item_new_game_date_total_list,parent,false));
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull HomeNewGameListBean.DataBean.DateTotalListBean dateTotalListBean){
        holder.bindAdapter(dateTotalListBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            // This must run before the layout manager is set, because it fills recyclerView
            // through the generated binding class.
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // When the nested list is detached from the window, its children go back to the view
            // pool.
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        void bindAdapter(HomeNewGameListBean.DataBean.DateTotalListBean dateTotalListBean) {
            recyclerView.setHasFixedSize(true);
            // The nested list does not scroll on its own, which leaves scrolling to the outer
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(null);
            recyclerView.setItemViewCacheSize(20);
            // A new pool on each bind means rows never share recycled views. The adapter is also
            // rebuilt each time, so the nested list always reflects the bound bean.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(recycledViewPool);
            NewGameDateListAdapter myAdapter = new NewGameDateListAdapter(dateTotalListBean);
            recyclerView.setAdapter(myAdapter);
        }
    }
}
