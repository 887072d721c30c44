/*
 * Renders a NewsListBean.DataBean as a single row that holds a nested vertical RecyclerView
 * listing the bean's list entries. The constructor's tag is stored and handed to each nested
 * GameActivityItemAdapter. The holder sets up its layout manager once when it is created. bindList
 * then gives it a new adapter for the bean on each bind.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameActivityItemAdapter;
import com.quasanex.app.huov7.model.NewsListBean;

import me.drakeet.multitype.ItemViewBinder;

public class GameActivityListProvider extends ItemViewBinder<NewsListBean.DataBean,GameActivityListProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsListBean.DataBean dataBean) {
        bindItem(holder, dataBean);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Only stored here and passed unchanged to every nested adapter; it is not read anywhere else.
     */
    String tag;

    public GameActivityListProvider(String tag){
        this.tag = tag;
    }


    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must contain the view with the recyclerView id that ButterKnife binds in the
        // holder.
        return new ViewHolder(inflater.inflate(R.layout.item_game_act_list, parent, false));

    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull NewsListBean.DataBean dataBean) {
        holder.bindList(dataBean,tag);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder, not per bind; a RecyclerView without one
            // lays out no children.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(manager);
        }
        /**
         * A new adapter is made on every bind, so a recycled row shows the list of the bean it is
         * bound to now.
         */
        void bindList(NewsListBean.DataBean bean, String tag){
            // A null bean leaves the row with the adapter it already had.
            if(bean != null)
                recyclerView.setAdapter(new GameActivityItemAdapter(bean.getList(), tag));
        }
    }
}
