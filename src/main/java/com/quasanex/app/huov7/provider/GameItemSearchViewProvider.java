/*
 * Shows one game from a search result as a `SearchListGameItem` row and opens its detail screen on
 * tap. `onCreateViewHolder` builds the custom view and keeps it typed in the holder.
 * `onBindViewHolder` passes the bean to the view and adds a listener bound to that bean.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.SearchResultListBean;
import com.quasanex.app.huov7.rebate.view.SearchListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 游戏搜索列表
 */

public class GameItemSearchViewProvider extends ItemViewBinder<SearchResultListBean.DataBean.GameBean, GameItemSearchViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected GameItemSearchViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is built in code with the parent's context and stands as the whole row.
        return new ViewHolder(new SearchListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameItemSearchViewProvider.ViewHolder holder, @NonNull final SearchResultListBean.DataBean.GameBean gameBean) {
        holder.gameItem.setGameBean(gameBean);
        // Every bind sets a new listener for the current bean, so a recycled row never opens the
        // detail screen of the game it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV5Activity.start(v.getContext(), gameBean.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SearchListGameItem gameItem;

        ViewHolder(SearchListGameItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
