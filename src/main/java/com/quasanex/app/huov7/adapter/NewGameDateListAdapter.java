/*
 * Shows new games grouped by date. Each row of the outer RecyclerView holds a date title and an
 * inner RecyclerView that lists that date's games through NewGameDateListItemAdapter. The
 * DateTotalListBean given to the constructor supplies the rows. Each ViewHolder gets a vertical
 * layout manager once, when it is created. bindDateList then attaches a fresh inner adapter every
 * time the row is bound.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.HomeNewGameListBean;

public class NewGameDateListAdapter extends RecyclerView.Adapter{
    HomeNewGameListBean.DataBean.DateTotalListBean dateTotalList;
    public NewGameDateListAdapter(HomeNewGameListBean.DataBean.DateTotalListBean dateTotalList){
        this.dateTotalList=dateTotalList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_game_date_list,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // A null bean, a null list or a null entry leaves the row's inner list and title as they
        // were.
        if (dateTotalList!=null&&dateTotalList.getList()!=null&&dateTotalList.getList().get(position)!=null){
            ((ViewHolder) holder).bindDateList(dateTotalList.getList().get(position));
            viewHolder.tv_date_title_new_game.setText(dateTotalList.getList().get(position).getDate());
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows when either the bean or its list is null.
        return dateTotalList!=null&&dateTotalList.getList()!=null?dateTotalList.getList().size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_date_title_new_game)
        TextView tv_date_title_new_game;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            // The layout manager is set once for each holder. Later binds only swap the inner
            // adapter and pool.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(view.getContext());
            // Inner item views are recycled when the inner RecyclerView is detached, for example
            // when its outer row scrolls away.
            linearLayoutManager.setRecycleChildrenOnDetach(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        void bindDateList(HomeNewGameListBean.DataBean.DateListBean dateList){
            recyclerView.setHasFixedSize(true);
            // With nested scrolling off, the inner list does not scroll on its own, and scroll
            // gestures go to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            //缓存单个View的数量
            recyclerView.setItemViewCacheSize(200);
            //设置缓存池
            RecyclerView.RecycledViewPool pool=new RecyclerView.RecycledViewPool();
            // Every bind creates its own new pool, so inner rows are not shared between different
            // date rows.
            recyclerView.setRecycledViewPool(pool);
            // Replaces any adapter from an earlier bind of this holder with one for the new date's
            // games.
            recyclerView.setAdapter(new NewGameDateListItemAdapter(dateList));

        }
    }
}
