/*
 * Lists hot games as numbered names in a RecyclerView, using the list passed to the constructor as
 * it is given. Tapping a row opens the game's detail screen through GameDetailV5Activity.start
 * with that entry's game id.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SearchListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import java.util.List;

public class SearchHotGameAdapter extends RecyclerView.Adapter{

    private List<SearchListBean.DataBean.GameBean> gameList;

    private int spanCount=3;

    public SearchHotGameAdapter(List<SearchListBean.DataBean.GameBean> gameList){
        this.gameList = gameList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_hot_search_game,parent,false);

        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing when the list, the entry or its game id is null.
                if (gameList!=null
                        &&gameList.get(position)!=null
                        &&gameList.get(position).getGameid()!=null) {
                    GameDetailV5Activity.start(v.getContext(), gameList.get(position).getGameid());
                }

            }
        });
        TextViewHolder myViewHolder = (TextViewHolder) holder;
        if (gameList!=null
                &&gameList.get(position)!=null
                &&gameList.get(position).getGamename()!=null) {
                        // position + 1 is added before the string join, so position 0 with the
                        // name "Foo" shows "1.Foo".
                        myViewHolder.tvGameName
                                .setText(position + 1 + "." + gameList.get(position).getGamename());

        }
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    /**
     * Holds the single name TextView, which ButterKnife binds to tv_game_name in the inflated row.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        TextViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
