/*
 * Lists a game's news and activity entries, building each row in code as a GameActivityItemView.
 * The tag given to the constructor goes to every row view, and binding hands the row its entry.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.view.GameActivityItemView;

import java.util.List;

/**
 * A game's news and activities, one GameActivityItemView row each; a row opens its page. The tag
 * is handed to each row as the page's source.
 */
public class GameActivityItemAdapter extends RecyclerView.Adapter<GameActivityItemAdapter.ViewHolder> {
    private final List<NewsListBean.DataBean.ListBean> list;
    private final String tag;

    public GameActivityItemAdapter(List<NewsListBean.DataBean.ListBean> list, String tag) {
        this.list = list;
        this.tag = tag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is created in code with the adapter's tag, not inflated from a layout.
        GameActivityItemView itemView = new GameActivityItemView(parent.getContext(), tag);
        // Layout params are set by hand because no inflater supplies them. Width matches the list,
        // and height wraps the content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.activityItemView.setGameBean(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached for it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's own view, kept typed so binding needs no cast.
         */
        final GameActivityItemView activityItemView;

        ViewHolder(GameActivityItemView itemView) {
            super(itemView);
            this.activityItemView = itemView;
        }
    }
}
