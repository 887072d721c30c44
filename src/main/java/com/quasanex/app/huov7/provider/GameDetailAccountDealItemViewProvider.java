/*
 * Shows one account-deal entry as a list row and opens its goods detail screen on tap.
 * `onCreateViewHolder` wraps a new `GameDetailAccountDealListGameItem`. `onBindViewHolder` passes
 * the bean to that view and attaches a click listener that captures the same bean. The holder just
 * keeps the view typed so the bind step can reach `setGameBean`.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.rebate.view.GameDetailAccountDealListGameItem;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;

import me.drakeet.multitype.ItemViewBinder;

public class GameDetailAccountDealItemViewProvider extends ItemViewBinder<AccountDealBeanList.DataBean.DataBeanDetail, GameDetailAccountDealItemViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected GameDetailAccountDealItemViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new GameDetailAccountDealItemViewProvider.ViewHolder(new GameDetailAccountDealListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameDetailAccountDealItemViewProvider.ViewHolder holder, @NonNull final AccountDealBeanList.DataBean.DataBeanDetail gameBean) {
        holder.gameItem.setGameBean(gameBean);
        // The listener goes on the game item view, which is also the holder's `itemView`, and each
        // bind replaces the one set for the row's previous bean.
        holder.gameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed through `Integer.valueOf` to get the integer
                // `GoodsDetailActivityV1.start` expects; the bean is the final parameter captured
                // by this listener.
                GoodsDetailActivityV1.start(v.getContext(),Integer.valueOf(gameBean.getId()));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        GameDetailAccountDealListGameItem gameItem;

        ViewHolder(GameDetailAccountDealListGameItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
