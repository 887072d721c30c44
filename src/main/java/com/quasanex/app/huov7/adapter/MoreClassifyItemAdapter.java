/*
 * Lists game types as text rows and highlights the row whose index equals selectedPosition.
 * Tapping a row highlights it, sends a broadcast with action GameTypeNotificationFilter carrying
 * the type's id, name and row index, and finishes the hosting Activity. onBindViewHolder reads the
 * type list from listBean, and getItemCount gives zero rows when any level of that path is null.
 */
package com.quasanex.app.huov7.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.liang530.application.BaseApplication;

public class MoreClassifyItemAdapter extends RecyclerView.Adapter{

    HomeClassifyListBean listBean;
    /**
     * A row index, compared directly with the adapter position; it is not a type id.
     */
    int selectedPosition;

    public MoreClassifyItemAdapter(HomeClassifyListBean listBean, int selectedPosition) {
        this.listBean = listBean;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreClassifyItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_item, parent, false));
    }

    /**
     * onBindViewHolder is only called while getItemCount is above zero, which requires every level
     * down to the list to be non-null. The getTypename lookup therefore walks that path on an
     * existing list with an in-range position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        // The selected row is highlighted; every other row gets the layout's colour and no
        // background back, as a recycled holder may have shown the highlight.
        if (selectedPosition == position) {
            ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.orange_1));
            ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_rmd_title_1));
        } else {
            ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.widget_text_main));
            ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setBackground(null);
        }
        ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setText(listBean.getData().getTypelist().getList().get(position).getTypename());
        ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setOnClickListener(new View.OnClickListener() {
            // Only the tapped row's own views change; selectedPosition and the other rows stay as
            // they are.
            @Override
            public void onClick(View v) {
                ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.orange_1));
                ((MoreClassifyItemAdapter.ViewHolder)holder).tv_type_name.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_rmd_title_1));
                Intent intentBrocast = new Intent("GameTypeNotificationFilter");
                // MoreFenLeiItemAdapter sends the same action with Type "GameType", so this extra
                // tells a receiver which list the tap came from.
                intentBrocast.putExtra("Type", "UpdateClassify");
                // If the entry is null, the broadcast still goes out, carrying only the Type
                // extra.
                if (listBean != null && listBean.getData() != null && listBean.getData().getTypelist() != null && listBean.getData().getTypelist().getList() != null && listBean.getData().getTypelist().getList().get(position) != null) {
                    intentBrocast.putExtra("gtype", listBean.getData().getTypelist().getList().get(position).getTypeid());
                    intentBrocast.putExtra("gname", listBean.getData().getTypelist().getList().get(position).getTypename());
                    intentBrocast.putExtra("position", position);
                }
                v.getContext().sendBroadcast(intentBrocast);
                // If the context is not an Activity, the broadcast is sent and nothing is closed.
                if(Activity.class.isInstance(v.getContext())){
                    ((Activity)v.getContext()).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, so binding never indexes past the list whatever the
        // bean's count says.
        return listBean != null && listBean.getData() != null && listBean.getData().getTypelist() != null && listBean.getData().getTypelist().getList() != null ? listBean.getData().getTypelist().getList().size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_name)
        TextView tv_type_name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
