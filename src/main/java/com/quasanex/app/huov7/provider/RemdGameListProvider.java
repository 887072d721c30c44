/*
 * Shows one MoreHotListBean.DataBean as a row holding a horizontal inner RecyclerView of
 * recommended games and a "more" text link. The outer multitype adapter calls onCreateViewHolder,
 * which inflates item_game_remd_list. The holder's constructor binds the views and sets the layout
 * manager once. onBindViewHolder then passes each bean to bindData, which builds a new
 * RemdGameItemAdapter for that bean.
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
import com.quasanex.app.huov7.adapter.RemdGameItemAdapter;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.ui.HomeMoreGameActivity;

import me.drakeet.multitype.ItemViewBinder;

public class RemdGameListProvider extends ItemViewBinder<MoreHotListBean.DataBean, RemdGameListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_remd_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MoreHotListBean.DataBean data) {
        holder.bindData(data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_more_game_rmd)
        TextView tv_more_game_rmd;

        ViewHolder(final View view) {
            super(view);
            // The bind must run first, since it fills recyclerView, which is used just below.
            ButterKnife.bind(this, view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            // When the inner list is detached, the layout manager returns its child views to the
            // recycled pool.
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        /**
         * Runs on every bind, so a reused holder gets a new adapter and pool instead of updating
         * the old ones.
         */
        void bindData(final MoreHotListBean.DataBean data){
            recyclerView.setHasFixedSize(true);
            // The inner list takes no part in nested scrolling with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // Up to 200 off-screen item views stay cached before they go to the pool.
            recyclerView.setItemViewCacheSize(200);
            // A fresh pool on each bind means this inner list shares no recycled views with any
            // other row.
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(viewPool);
            RemdGameItemAdapter adapter = new RemdGameItemAdapter(data);
            recyclerView.setAdapter(adapter);
            // Setting the listener again on each bind replaces the old one. The click does not use
            // data, and it opens HomeMoreGameActivity from the clicked view's context.
            tv_more_game_rmd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeMoreGameActivity.start(view.getContext(), 0);
                }
            });

        }

    }

}
