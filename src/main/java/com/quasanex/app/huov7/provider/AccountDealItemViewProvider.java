/*
 * Binds deal-list detail entries to rows made of a custom deal game-item view, and tapping a row
 * opens the goods detail screen for that entry's id. The multitype adapter's create and bind
 * callbacks hand off to createViewHolder and bindItem, which build the view in code and attach the
 * data and click handler.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.rebate.view.AccountDealListGameItem;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;

import me.drakeet.multitype.ItemViewBinder;

public class AccountDealItemViewProvider extends ItemViewBinder<AccountDealBeanList.DataBean.DataBeanDetail, AccountDealItemViewProvider.ViewHolder> {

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
        // The custom view is the whole row and is built in code from the parent's context, so the
        // inflater is not used.
        return new ViewHolder(new AccountDealListGameItem(parent.getContext()));
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final AccountDealBeanList.DataBean.DataBeanDetail detail) {
        holder.item.setGameBean(detail);
        // A new listener is set on each bind, so recycled rows open the entry they show now and
        // not one bound earlier.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row with a null id does nothing; otherwise the id goes to the
                // two-argument start.
                if(detail.getId() != null){
                    GoodsDetailActivityV1.start(v.getContext(), Integer.valueOf(detail.getId()));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AccountDealListGameItem item;
        ViewHolder(AccountDealListGameItem item) {
            super(item);
            this.item = item;
        }
    }
}
