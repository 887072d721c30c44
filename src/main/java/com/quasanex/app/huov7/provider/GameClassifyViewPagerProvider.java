/*
 * Shows a `HomeClassifyListBean` as one row in a multi-type list, using a
 * `MainClassifyViewPagerView` built in code rather than inflated. `onCreateViewHolder` makes the
 * view and keeps it as `pagerView`, and each bind passes the whole bean to that view.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.quasanex.app.huov7.view.MainClassifyViewPagerView;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 首页分类
 */

public class GameClassifyViewPagerProvider extends ItemViewProvider<HomeClassifyListBean, GameClassifyViewPagerProvider.ViewHolder> {

    @NonNull
    @Override
    protected GameClassifyViewPagerProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // No layout file or inflater is used; the custom view itself is the row, created with the
        // parent's context.
        return new ViewHolder(new MainClassifyViewPagerView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameClassifyViewPagerProvider.ViewHolder holder, @NonNull HomeClassifyListBean item) {
        // All rendering of the bean is left to the pager view's `setData`; this class only routes
        // the item to it.
        holder.pagerView.setData(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        MainClassifyViewPagerView pagerView;

        ViewHolder(MainClassifyViewPagerView itemView) {
            super(itemView);
            this.pagerView = itemView;
        }
    }
}
