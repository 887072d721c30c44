/*
 * Shows each deal-list detail entry as a RecyclerView row built from a custom game-item view, and
 * opens the goods detail screen when the row is tapped. The multitype adapter calls
 * onCreateViewHolder and onBindViewHolder, and these hand off to createViewHolder and bindItem.
 * Unlike the other deal providers, this one opens the screen through startFrom with an extra
 * argument of 1.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.rebate.view.AccountDealAlreadyListGameItem;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;

import me.drakeet.multitype.ItemViewBinder;

public class AccountAlreadyItemViewProvider extends ItemViewBinder<AccountDealBeanList.DataBean.DataBeanDetail, AccountAlreadyItemViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AccountDealBeanList.DataBean.DataBeanDetail item) {
        bindItem(holder, item);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is the custom view itself, built in code with the parent's context, so no layout
        // is inflated and the inflater goes unused.
        return new ViewHolder(new AccountDealAlreadyListGameItem(parent.getContext()));
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final AccountDealBeanList.DataBean.DataBeanDetail detail) {
        holder.item.setGameBean(detail);
        // The listener is replaced on every bind, so a recycled row always opens the detail for
        // the entry it currently shows.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row whose id is null does nothing when tapped.
                if(detail.getId() != null){
                    GoodsDetailActivityV1.startFrom(v.getContext(), Integer.valueOf(detail.getId()),1);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same object as itemView, kept with its own type so setGameBean can be called without a
         * cast.
         */
        AccountDealAlreadyListGameItem item;
        ViewHolder(AccountDealAlreadyListGameItem item) {
            super(item);
            this.item = item;
        }
    }
}
