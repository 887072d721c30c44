/*
 * Binds a GameRecBean to a row that holds its own inner list. Each ViewHolder builds one
 * MultiTypeAdapter over its private Items when it is created and registers GameBean rows with it;
 * every bind then refills those Items from the bean and refreshes the adapter. The holder keeps
 * the adapter for its whole life, so only the contents of Items change between binds.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameRecBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewBinder;

/**
 * The "you may also like" row: its games as a list of recommended-game rows (GameItemRmdViewProvider),
 * each opening that game's detail.
 */
public class GameRecListProvider extends ItemViewBinder<GameRecBean, GameRecListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_rec_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRecBean gameRecBean) {
        // Cleared first because holders are reused; without it a recycled row would keep the
        // previous bean's games. A null game list leaves the row empty.
        holder.items.clear();
        if (gameRecBean.getGameBeanList() != null) {
            holder.items.addAll(gameRecBean.getGameBeanList());
        }
        // The adapter was created over this same Items instance, so a full refresh is enough to
        // show the new contents.
        holder.recyclerView.getAdapter().notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        /**
         * Owned by this holder only; the adapter reads it by reference, so it must be changed in
         * place and never replaced.
         */
        Items items = new Items();

        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Keeps the inner list out of nested scrolling, so scroll gestures are not passed
            // through it to the parent.
            recyclerView.setNestedScrollingEnabled(false);
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(GameBean.class, new GameItemRmdViewProvider());
            recyclerView.setAdapter(adapter);
        }
    }
}
