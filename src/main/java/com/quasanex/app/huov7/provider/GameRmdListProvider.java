/*
 * Renders one home-page recommendation row for a MultiType list. onCreateViewHolder inflates the
 * row layout, and onBindViewHolder hands the HomeRmdListBean to the holder. The holder fills a
 * nested vertical list through RmdGameItemAdapter and wires the header views. The three category
 * labels and the 'more' link read the category list held in the static typeList. Label taps
 * broadcast a GameTypeNotificationFilter intent and remember the chosen type ID, which the next
 * 'more' tap passes to FloatRmdSelectActivity.
 */
package com.quasanex.app.huov7.provider;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RmdGameItemAdapter;
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.quasanex.app.huov7.ui.FloatRmdSelectActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class GameRmdListProvider extends ItemViewBinder<HomeRmdListBean, GameRmdListProvider.ViewHolder> {
    /**
     * Static, so every provider and holder reads the same list. It starts empty, which leaves the
     * labels unset and makes the label listeners send no type extras.
     */
    static List<HomeRmdListBean.TypeBean> typeList = new ArrayList<>();

    public GameRmdListProvider() {
    }

    public GameRmdListProvider(List<HomeRmdListBean.TypeBean> typeList) {
        // Assigns the shared static field, so building another provider with a different list
        // changes what every existing row's listeners read.
        this.typeList=typeList;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_game_rmd_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeRmdListBean item) {
        holder.bindData(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_rmd_1)
        TextView tv_rmd_1;
        @BindView(R.id.tv_rmd_2)
        TextView tv_rmd_2;
        @BindView(R.id.tv_rmd_3)
        TextView tv_rmd_3;
        @BindView(R.id.tv_rmd_more)
        TextView tv_rmd_more;
        @BindView(R.id.tv_item_update)
        TextView tv_item_update;

        /**
         * Type ID picked by the last label tap on this holder; 0 means none and makes the 'more'
         * tap fall back to the first type. bindData does not reset it, so a recycled holder keeps
         * the previous row's pick.
         */
        private int selectedTypeId;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder here, while bindData replaces the adapter
            // and view pool on every bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        void bindData(HomeRmdListBean item) {
            recyclerView.setHasFixedSize(true);
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemViewCacheSize(200);
            // A fresh pool on each bind means inner item views are not shared with other rows or
            // with earlier binds.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(recycledViewPool);
            RmdGameItemAdapter adapter = new RmdGameItemAdapter(item);
            recyclerView.setAdapter(adapter);

            //首页推荐列表，至少有3个分类
            if (typeList != null && typeList.size() >= 3) {
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(0)!=null){
                        tv_rmd_1.setText(typeList.get(0).getTypename());
                    }
                    if (typeList.get(1)!=null){
                        tv_rmd_2.setText(typeList.get(1).getTypename());
                    }
                    if (typeList.get(2)!=null){
                        tv_rmd_3.setText(typeList.get(2).getTypename());
                    }
                }
            }

            tv_rmd_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens only when the item and a non-null first type exist. Example: a tap on
                    // tv_rmd_2 whose type ID is 7 makes this open with 7 and reset the pick to 0,
                    // so the next tap here opens with the first type's ID.
                    if (item != null && typeList != null&&typeList.size()>0&&typeList.get(0)!=null) {
                        FloatRmdSelectActivity.start(v.getContext(), item,selectedTypeId==0? typeList.get(0).getTypeid():selectedTypeId);
                        selectedTypeId=0;
                    }
                }
            });

            tv_rmd_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the list has no first entry, the broadcast still goes out with only the
                    // Type extra, and the pick stays unchanged.
                    Intent intent = new Intent("GameTypeNotificationFilter");
                    intent.putExtra("Type", "UpdateDataTab");
                    if (typeList!=null&&typeList.size()>0&&typeList.get(0)!=null){
                        intent.putExtra("gtype",typeList.get(0).getTypeid());
                        intent.putExtra("gname",typeList.get(0).getTypename());
                        intent.putExtra("position", 0);
                        selectedTypeId=typeList.get(0).getTypeid();
                    }

                    v.getContext().sendBroadcast(intent);
                }
            });
            tv_rmd_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent("GameTypeNotificationFilter");
                    intent.putExtra("Type", "UpdateDataTab");
                    if (typeList!=null&&typeList.size()>1&&typeList.get(1)!=null){
                        intent.putExtra("gtype",typeList.get(1).getTypeid());
                        intent.putExtra("gname",typeList.get(1).getTypename());
                        // position carries the label's index, from 0 to 2, matching the list entry
                        // used.
                        intent.putExtra("position", 1);
                        selectedTypeId=typeList.get(1).getTypeid();
                    }
                    v.getContext().sendBroadcast(intent);

                }
            });
            tv_rmd_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent("GameTypeNotificationFilter");
                    intent.putExtra("Type", "UpdateDataTab");
                    if (typeList!=null&&typeList.size()>2&&typeList.get(2)!=null){
                        intent.putExtra("gtype",typeList.get(2).getTypeid());
                        intent.putExtra("gname",typeList.get(2).getTypename());
                        intent.putExtra("position", 2);
                        selectedTypeId=typeList.get(2).getTypeid();
                    }
                    v.getContext().sendBroadcast(intent);

                }
            });
            tv_item_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent("GameTypeNotificationFilter");
                    // Unlike the label taps, this sends Type UpdateData with no type, name or
                    // position extras and leaves the pick alone.
                    intent.putExtra("Type", "UpdateData");
                    v.getContext().sendBroadcast(intent);

                }
            });
        }
    }
}
