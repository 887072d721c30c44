/*
 * Supplies a RecyclerView with one row per game entry from a MoreHotListBean list.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views by id.
 * onBindViewHolder fills in the entry's name, icon, download count, tag type and download control,
 * plus up to three badges, and sets a click that opens the game detail screen. getItemCount reads
 * the size of the same list object, and getList and getData return that object too.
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
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreGameItemAdapter extends RecyclerView.Adapter implements IDataAdapter {
    /**
     * Starts as an empty list, so a null constructor argument gives an adapter with zero rows
     * instead of a null field.
     */
    List<MoreHotListBean.DataBean.ListBean> list=new ArrayList<>();

    /**
     * A non-null list is assigned by reference rather than copied. Later changes made through the
     * caller's reference show up when the RecyclerView next binds.
     */
    public MoreGameItemAdapter(List<MoreHotListBean.DataBean.ListBean> list){
        if (list!=null){
            this.list=list;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_more_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // A null entry skips every step below, so the holder's views keep whatever they already
        // showed.
        if (list!=null&&list.get(position)!=null) {
            viewHolder.tvName.setText(list.get(position).getGamename());
            // A null icon URL is passed as "" so GlideDisplay always receives a string; icon_load
            // is the image resource given alongside it.
            GlideDisplay.display(viewHolder.ivGameIcon, list.get(position).getMobile_icon()!=null?list.get(position).getMobile_icon():"", R.mipmap.icon_load);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs at click time and reads the list with the position captured when the
                    // row was bound. A null game id is passed on as an empty string.
                    GameDetailV5Activity.start(v.getContext(),list.get(position).getGameid()==null?"":list.get(position).getGameid());
                }
            });
            ((ViewHolder) holder).gameDetailDownView.setMoreGameBean(list.get(position));
            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));

            ((ViewHolder) holder).tv_down_count.setText(list.get(position).getCnt()!=null?list.get(position).getCnt():"");
            ((ViewHolder) holder).tv_tag_type.setText(list.get(position).getTag_type()!=null?list.get(position).getTag_type():"");
            // Holds the same entry as the lines above, for the badge pass.
            MoreHotListBean.DataBean.ListBean moreGameBean=list.get(position);

            // The badges start hidden; each new_type entry with gtype "3", "4" or "5" shows and
            // fills its own badge view (chong, song or fan). Null entries and other gtypes are
            // skipped. If two entries share a gtype, the later entry's name is what stays on the
            // badge.
            ((ViewHolder) holder).tv_item_chong.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_song.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_fan.setVisibility(View.GONE);
            // A null new_type list leaves all three badges hidden.
            if (moreGameBean.getNew_type()!=null){
                for (int i=0;i<moreGameBean.getNew_type().size();i++){
                    if (moreGameBean.getNew_type().get(i)!=null){
                        // Example: new_type [{gtype "4", name "A"}, null, {gtype "3", name "B"}]
                        // shows song with "A" and chong with "B", while fan stays hidden.
                        if (moreGameBean.getNew_type().get(i).getGtype()!=null&&moreGameBean.getNew_type().get(i).getGtype().equals("3")){
                            ((ViewHolder) holder).tv_item_chong.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).tv_item_chong.setText(moreGameBean.getNew_type().get(i).getName()!=null?moreGameBean.getNew_type().get(i).getName():"");
                        }
                    }

                    if (moreGameBean.getNew_type().get(i)!=null){
                        if (moreGameBean.getNew_type().get(i).getGtype()!=null&&moreGameBean.getNew_type().get(i).getGtype().equals("4")){
                            ((ViewHolder) holder).tv_item_song.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).tv_item_song.setText(moreGameBean.getNew_type().get(i).getName()!=null?moreGameBean.getNew_type().get(i).getName():"");
                        }
                    }

                    if (moreGameBean.getNew_type().get(i)!=null){
                        if (moreGameBean.getNew_type().get(i).getGtype()!=null&&moreGameBean.getNew_type().get(i).getGtype().equals("5")){
                            ((ViewHolder) holder).tv_item_fan.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).tv_item_fan.setText(moreGameBean.getNew_type().get(i).getName()!=null?moreGameBean.getNew_type().get(i).getName():"");
                        }
                    }

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero rather than failing if the field is ever null.
        return list!=null?list.size():0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvName;
        @BindView(R.id.tv_down_count)
        TextView tv_down_count;
        @BindView(R.id.tv_tag_type)
        TextView tv_tag_type;
        @BindView(R.id.gameDetailDownView)
        GameItemDownView gameDetailDownView;
        @BindView(R.id.tv_item_chong)
        TextView tv_item_chong;
        @BindView(R.id.tv_item_song)
        TextView tv_item_song;
        @BindView(R.id.tv_item_fan)
        TextView tv_item_fan;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public void setData(List<MoreHotListBean.DataBean.ListBean> dataList, boolean isLoadMore){


    }
    public List<MoreHotListBean.DataBean.ListBean> getList(){
        return list;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void notifyDataChanged(Object data, boolean isLoadMore) {
        // Casts the object to a List. Anything that is not a List throws ClassCastException; the
        // element type is not checked at runtime.
        setData((List<MoreHotListBean.DataBean.ListBean>) data, isLoadMore);
    }

    @Override
    public Object getData() {
        // Returns the same list object the adapter renders, not a copy.
        return getList();
    }
}
