/*
 * Lists game types as text rows from listBean's type list and highlights each row whose type id
 * equals selectedTypeId. A tap colours the row's text, sends a broadcast with action
 * GameTypeNotificationFilter and Type "GameType" carrying the type's id, name and row index, and
 * finishes the hosting Activity. Each read of the list in binding and clicking is null-checked at
 * every level, and getItemCount gives zero rows when the list cannot be reached.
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
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.liang530.application.BaseApplication;

public class MoreFenLeiItemAdapter  extends RecyclerView.Adapter {
    HomeRmdListBean listBean;
    // Compared against each item's type id to highlight the selected type
    int selectedTypeId;

    public MoreFenLeiItemAdapter(HomeRmdListBean listBean, int selectedTypeId) {
        this.listBean = listBean;
        this.selectedTypeId = selectedTypeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenlei_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // selectedTypeId is compared with getTypeid, so the caller must pass a type id here, not
        // an index.
        if (listBean != null && listBean.getData() != null && listBean.getData().getTypelist() != null && listBean.getData().getTypelist().getList() != null && listBean.getData().getTypelist().getList().get(position) != null) {
            // Example: with selectedTypeId 5, the row whose type has id 5 is drawn orange on
            // bg_rmd_title_1 and all other rows get the plain look. More than one row lights up if
            // several types share that id.
            if (selectedTypeId == listBean.getData().getTypelist().getList().get(position).getTypeid()) {
                ((ViewHolder)holder).tv_type_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.orange_1));
                ((ViewHolder)holder).tv_type_name.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_rmd_title_1));
            } else {
                // A recycled holder may have shown the highlight: the layout's look comes back.
                ((ViewHolder)holder).tv_type_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.home_text_main));
                ((ViewHolder)holder).tv_type_name.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.color.home_type_bg));
            }
        }

        // The text is set only when the entry and its name exist. Otherwise the row keeps the text
        // and colours its holder last showed, because the highlight block above is skipped as
        // well.
        if (listBean != null && listBean.getData() != null && listBean.getData().getTypelist() != null && listBean.getData().getTypelist().getList() != null && listBean.getData().getTypelist().getList().get(position) != null && listBean.getData().getTypelist().getList().get(position).getTypename() != null ) {
            ((ViewHolder)holder).tv_type_name.setText(listBean.getData().getTypelist().getList().get(position).getTypename());
        }
        ((ViewHolder)holder).tv_type_name.setOnClickListener(new View.OnClickListener() {
            // A tap changes only the text colour; the background and selectedTypeId stay as they
            // were.
            @Override
            public void onClick(View v) {
                ((ViewHolder)holder).tv_type_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.orange_1));
                Intent intentBrocast = new Intent("GameTypeNotificationFilter");
                // This extra separates this sender from MoreClassifyItemAdapter, which uses the
                // same action with Type "UpdateClassify".
                intentBrocast.putExtra("Type", "GameType");
                // If the entry is null, the broadcast still goes out with only the Type extra.
                if (listBean != null && listBean.getData() != null && listBean.getData().getTypelist() != null && listBean.getData().getTypelist().getList() != null && listBean.getData().getTypelist().getList().get(position) != null) {
                    intentBrocast.putExtra("gtype", listBean.getData().getTypelist().getList().get(position).getTypeid());
                    intentBrocast.putExtra("gname", listBean.getData().getTypelist().getList().get(position).getTypename());
                    intentBrocast.putExtra("position", position);
                }
                v.getContext().sendBroadcast(intentBrocast);
                // The Activity is closed only when the view's context is one; otherwise only the
                // broadcast happens.
                if(Activity.class.isInstance(v.getContext())){
                    ((Activity)v.getContext()).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the list's size, so get(position) stays in range whatever getCount says.
        return listBean != null && listBean.getData() != null && listBean.getData().getTypelist() != null && listBean.getData().getTypelist().getList() != null ? listBean.getData().getTypelist().getList().size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        TextView tv_type_name;

        /**
         * ButterKnife.bind fills tv_type_name through the generated binding, so the field is set
         * before any bind call uses it.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
