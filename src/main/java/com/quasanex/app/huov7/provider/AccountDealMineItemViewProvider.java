/*
 * Shows the user's own deal entries as rows made of a custom view, and opens the goods detail
 * screen for the tapped entry's id. The adapter's create and bind callbacks hand off to
 * createViewHolder and bindItem.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.rebate.view.AccountDealMineItem;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;

import me.drakeet.multitype.ItemViewBinder;

public class AccountDealMineItemViewProvider extends ItemViewBinder<AccountDealBeanList.DataBean.DataBeanDetail, AccountDealMineItemViewProvider.ViewHolder> {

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
        // No layout is inflated: the custom view, built from the parent's context, becomes the
        // row.
        return new ViewHolder(new AccountDealMineItem(parent.getContext()));
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final AccountDealBeanList.DataBean.DataBeanDetail detail) {
        holder.item.setGameBean(detail);
        // itemView and item are the same object because the constructor passes item to super, so
        // this click handler sits on the custom view itself. It is replaced on each bind, so a
        // recycled row follows its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null id turns the tap into a no-op.
                if(detail.getId() != null){
                    GoodsDetailActivityV1.start(v.getContext(), Integer.valueOf(detail.getId()));
                }
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed handle on itemView, used to call setGameBean.
         */
        AccountDealMineItem item;
        ViewHolder(AccountDealMineItem item) {
            super(item);
            this.item = item;
        }
    }
}
