/*
 * Shows a classify `RmdBean` as a `SearchListGameTypeItem` row and opens its game detail screen on
 * tap. `onCreateViewHolder` builds the custom view and keeps it typed in the holder.
 * `onBindViewHolder` gives it the bean and sets a click listener that captures the same bean.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.quasanex.app.huov7.rebate.view.SearchListGameTypeItem;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 游戏搜索列表
 */

public class GameItemSearchViewByTypeProvider extends ItemViewBinder<HomeClassifyListBean.DataBean.RmdBean, GameItemSearchViewByTypeProvider.ViewHolder> {

    @NonNull
    @Override
    protected GameItemSearchViewByTypeProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is the custom view itself, made in code with the parent's context; no layout is
        // inflated.
        return new ViewHolder(new SearchListGameTypeItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameItemSearchViewByTypeProvider.ViewHolder holder, @NonNull final HomeClassifyListBean.DataBean.RmdBean bean) {
        holder.gameItem.setGameBean(bean);
        // The listener goes on `itemView`, which is the same object as `gameItem`, and each bind
        // replaces the listener from the row's previous bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the bean's game id into its string form before it is
                // passed on.
                GameDetailV5Activity.start(v.getContext(), bean.getGameid() + "");
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SearchListGameTypeItem gameItem;

        ViewHolder(SearchListGameTypeItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
