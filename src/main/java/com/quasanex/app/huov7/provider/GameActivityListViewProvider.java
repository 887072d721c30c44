/*
 * Shows news entries as title rows with a divider under each row except the last, and opens a web
 * view of the entry when it is tapped. The adapter's create and bind callbacks hand off to
 * createViewHolder and bindItem. Each tap passes the entry's title, a detail URL built from its
 * id, and this provider's tag to WebViewActivity.start. The divider check uses the base class's
 * getPosition and getAdapter, so it depends on where the row sits in the adapter.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;

import me.drakeet.multitype.ItemViewProvider;

public class GameActivityListViewProvider extends ItemViewProvider<NewsListBean.DataBean.ListBean,GameActivityListViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsListBean.DataBean.ListBean dataBean) {
        bindItem(holder, dataBean);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Stays null when the no-argument constructor is used, and is then passed to
     * WebViewActivity.start as null.
     */
    String tag;

    public GameActivityListViewProvider(String tag){
        this.tag = tag;
    }

    public GameActivityListViewProvider(){

    }


    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_game_activity_item, parent, false);
        return new ViewHolder(view);

    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final NewsListBean.DataBean.ListBean item) {

        // The listener captures this bind's item, so it is replaced on each bind to follow
        // recycled rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is "news/webdetail/" plus the id, so an id of 42 gives
                // AppApi.getUrl("news/webdetail/42").
                WebViewActivity.start(v.getContext(),item.getTitle(),
                        AppApi.getUrl("news/webdetail/"+item.getId()),tag);
            }
        });

        holder.tv_news_title_item.setText(item.getTitle());


        // hide the divider under the last item
        if(getPosition(holder)==getAdapter().getItemCount()-1){
            // Reached only for the row at the adapter's final position, e.g. position 4 when there
            // are 5 items; the else branch shows the divider again because a recycled holder may
            // have had it hidden.
            holder.vLine.setVisibility(View.GONE);
        }else{
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields are filled in by ButterKnife.bind in the constructor, through the generated
         * ViewBinding class.
         */
        @BindView(R.id.tv_news_title_item)
        TextView tv_news_title_item;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
