/*
 * Shows the hot game list of a MoreHotListBean in a RecyclerView. Each row gets the game's name, a
 * shortened size, the icon, the tag text and a download view, and tapping a row opens the game
 * detail screen when the game has an id. getItemCount and onBindViewHolder both read the same hot
 * list, so rows exist only while the bean, its data and its list are non-null. ButterKnife looks
 * up each holder's views once, when the holder is created.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/**
 * 热门游戏面板
 */
public class HotGameItemAdapter extends RecyclerView.Adapter {
    MoreHotListBean moreHotListBean;
    public HotGameItemAdapter(  MoreHotListBean moreHotListBean) {
        this.moreHotListBean = moreHotListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_hot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder1, final int position) {

       // Each link is checked because getItemCount returns the list size only when all of them are
       // non-null. position is below that size, so get reads an existing entry.
       if ( moreHotListBean != null && moreHotListBean.getData() != null  && moreHotListBean.getData().getHotlist() != null && moreHotListBean.getData().getHotlist().get(position) != null) {
           final ViewHolder holder = (ViewHolder) holder1;
           final MoreHotListBean.DataBean.ListBean listBean = moreHotListBean.getData().getHotlist().get(position);
           //名称
           holder.tvName.setText(listBean.getGamename() != null ? listBean.getGamename() : "");
           //大小
           final String size = listBean.getSize() != null ? listBean.getSize() : "";
           // A size with a dot keeps the part before the first dot plus its last two characters as
           // the unit, so "12.5MB" becomes "12MB". A dotted string of two characters or fewer,
           // such as "1.", shows "0MB". A size without a dot is shown unchanged.
           if (size.contains(".")){
               if (size.length()>0){
                   String sizeNumber = size.substring(0, size.indexOf("."));
                   if (size.length() > 2){
                       String sizeUnit = size.substring(size.length() - 2, size.length());
                       holder.tv_tag_size.setText(sizeNumber!= null ? sizeNumber +sizeUnit :"0MB");
                   }else{
                       holder.tv_tag_size.setText("0MB");
                   }
               }else{
                   holder.tv_tag_size.setText("0MB");
               }
           }else{
               holder.tv_tag_size.setText(size);
           }

           //图标
           GlideDisplay.display(holder.ivGameIcon,listBean.getIcon() != null ? listBean.getIcon() : "",R.mipmap.icon_load);
           //文案
           holder.tvTagMark.setText(listBean.getTag_type() != null ? listBean.getTag_type() : "");

           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // A tap on a row whose game has no id is ignored.
                   if (listBean.getGameid() != null) {
                       //游戏详情页
                       GameDetailV5Activity.start(v.getContext(),listBean.getGameid());
                   }
               }
           });

           // The down view gets the whole bean, so it follows the same list entry as the rest of
           // the row.
           holder.gameDetailDownView.setMoreGameBean(listBean);
       }

    }

    @Override
    public int getItemCount() {

        return moreHotListBean!= null && moreHotListBean.getData() != null && moreHotListBean.getData().getHotlist() != null ?
                moreHotListBean.getData().getHotlist().size()
                :0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag_mark)
        TextView tvTagMark;

        @BindView(R.id.tv_tag_size)
        TextView tv_tag_size;

        @BindView(R.id.gameDetailDownView)
        GameItemDownView gameDetailDownView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
