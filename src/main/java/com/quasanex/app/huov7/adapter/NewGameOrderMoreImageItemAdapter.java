/*
 * Shows the images of one order entry, with one rounded image view per element of the entry's
 * image list. Each image is loaded from its element's URL through GlideDisplay.
 * NewGameOrderMoreItemAdapter creates one of these for each row it binds.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.NewGameOrderListBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewGameOrderMoreImageItemAdapter extends RecyclerView.Adapter {

    /**
     * The entry whose getImage list is shown. getItemCount reports zero when the entry or its
     * image list is null.
     */
    NewGameOrderListBean.DataBean.OderListBean orderBean;

    public NewGameOrderMoreImageItemAdapter(NewGameOrderListBean.DataBean.OderListBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_new_game_order_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // There are no null checks here. A bind only happens after getItemCount has returned a
        // positive count, which already means the bean and its image list are non-null.
        GlideDisplay.display(((ViewHolder)viewHolder).ivGameIcon, orderBean.getImage().get(position).getUrl(), R.mipmap.icon_load);


    }

    @Override
    public int getItemCount() {
        return (orderBean!=null && orderBean.getImage()!=null)?orderBean.getImage().size():0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        RoundedImageView ivGameIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }




}
