/*
 * Shows game categories as coloured tags in a RecyclerView. Tapping a tag opens
 * SearchGameTypeActivity with the category's id as a string and its name. A row is drawn and made
 * clickable only when its entry and type name are non-null. A null list gives zero rows. Text
 * colour and background follow a pattern that repeats every five rows.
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
import com.quasanex.app.huov7.ui.SearchGameTypeActivity;
import com.liang530.application.BaseApplication;

import java.util.List;

public class SearchHotGameTabAdapter extends RecyclerView.Adapter {

    private List<SearchListBean.TypeBean> typeList;

    public SearchHotGameTabAdapter(List<SearchListBean.TypeBean> typeList) {
        this.typeList = typeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_hot_search_game_tab, parent, false);

        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextViewHolder myViewHolder = (TextViewHolder) holder;
        // Rows whose entry or name is null skip this whole block, so this bind gives them no
        // listener, colours or text.
        if (typeList != null
                && typeList.get(position) != null
                && typeList.get(position).getTypename() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is kept by reference and read again at tap time, so the same checks
                    // are repeated there.
                    if (typeList != null
                            && typeList.get(position) != null
                            && typeList.get(position).getTypename() != null) {
                        // Appending "" turns the type id into its string form before passing it
                        // on.
                        SearchGameTypeActivity.start(v.getContext(),
                                typeList.get(position).getTypeid() + "", typeList.get(position).getTypename());
                    }

                }
            });
            // colours cycle every five items
            int rank = position + 1;
            // Position 0 gives rank 1 and the first style. Position 4 gives rank 5, where 5 % 5 is
            // 0, so it takes the last branch. Position 5 gives rank 6 and starts the cycle again
            // with the first style.
            if (rank % 5 == 1) {
                myViewHolder.tvGameName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd1_text_color));
                myViewHolder.tvGameName.setBackgroundResource(R.drawable.bg_rmd_title_1);
            } else if (rank % 5 == 2) {
                myViewHolder.tvGameName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd3_title_text_color));
                myViewHolder.tvGameName.setBackgroundResource(R.drawable.bg_rmd_title_2);
            } else if (rank % 5 == 3) {
                myViewHolder.tvGameName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd2_title_text_color));
                myViewHolder.tvGameName.setBackgroundResource(R.drawable.bg_rmd_title_3);
            } else if (rank % 5 == 4) {
                myViewHolder.tvGameName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.red));
                myViewHolder.tvGameName.setBackgroundResource(R.drawable.bg_search_title_4);
            } else {
                myViewHolder.tvGameName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.white));
                myViewHolder.tvGameName.setBackgroundResource(R.drawable.bg_search_title_5);
            }
            myViewHolder.tvGameName.setText(typeList.get(position).getTypename());

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks to bind a row from it.
        return typeList != null ? typeList.size() : 0;
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        TextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
