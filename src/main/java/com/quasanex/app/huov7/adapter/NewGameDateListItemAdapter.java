/*
 * Supplies the inner RecyclerView of one date row with the games released on that date, one row
 * per DateNewGameBean. onCreateViewHolder inflates the item layout, and the ViewHolder binds its
 * views by id. onBindViewHolder fills in the name, icon, download count, tag type, download
 * control and up to three badges, and sets a click that opens the game detail screen. getItemCount
 * reads the size of the DateListBean's list.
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
import com.quasanex.app.huov7.model.HomeNewGameListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewGameDateListItemAdapter extends RecyclerView.Adapter {
    /**
     * The date bean supplying the rows; it may be null, which yields zero rows.
     */
    HomeNewGameListBean.DataBean.DateListBean dateList;

    public NewGameDateListItemAdapter(HomeNewGameListBean.DataBean.DateListBean dateList) {
        this.dateList = dateList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_game_date_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // A null bean, list or entry skips every step below, so the holder's views keep their
        // earlier content.
        if (dateList!=null&&dateList.getList()!=null&&dateList.getList().get(position)!=null){
            // The listener below uses this captured game object, not the position, so a click
            // always refers to the game that was bound.
            final HomeNewGameListBean.DataBean.DateNewGameBean game=dateList.getList().get(position);
            viewHolder.tvName.setText(game.getGamename());
            // A null icon URL is passed as "" together with the icon_load image resource.
            GlideDisplay.display(viewHolder.ivGameIcon, game.getMobile_icon()!=null?game.getMobile_icon():"", R.mipmap.icon_load);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null game id the click does nothing and no screen is opened.
                    if (game.getGameid()!=null)
                    GameDetailV5Activity.start(v.getContext(),game.getGameid());
                }
            });
            ((ViewHolder) holder).gameDetailDownView.setDateNewGameBean(game);
            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));

            ((ViewHolder) holder).tv_down_count.setText(game.getCnt()!=null?game.getCnt():"");
            ((ViewHolder) holder).tv_tag_type.setText(game.getTag_type()!=null?game.getTag_type():"");

            // The badges start hidden; each new_type entry with gtype "3", "4" or "5" shows and
            // fills the matching badge. Null entries and other gtypes are skipped, and the last
            // entry with a given gtype sets that badge's text.
            ((ViewHolder) holder).tv_item_chong.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_song.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_item_fan.setVisibility(View.GONE);
            // A null new_type list leaves all three badges hidden.
            if (game.getNew_type()!=null){
                for (int i=0;i<game.getNew_type().size();i++){
                    if (game.getNew_type().get(i)!=null){
                        // Example: new_type [{gtype "5", name "X"}, {gtype "3", name null}] shows
                        // fan with "X" and chong with empty text, while song stays hidden.
                        if (game.getNew_type().get(i).getGtype()!=null&&game.getNew_type().get(i).getGtype().equals("3")){
                            ((ViewHolder) holder).tv_item_chong.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).tv_item_chong.setText(game.getNew_type().get(i).getName()!=null?game.getNew_type().get(i).getName():"");
                        }
                    }

                    if (game.getNew_type().get(i)!=null){
                        if (game.getNew_type().get(i).getGtype()!=null&&game.getNew_type().get(i).getGtype().equals("4")){
                            ((ViewHolder) holder).tv_item_song.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).tv_item_song.setText(game.getNew_type().get(i).getName()!=null?game.getNew_type().get(i).getName():"");
                        }
                    }

                    if (game.getNew_type().get(i)!=null){
                        if (game.getNew_type().get(i).getGtype()!=null&&game.getNew_type().get(i).getGtype().equals("5")){
                            ((ViewHolder) holder).tv_item_fan.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).tv_item_fan.setText(game.getNew_type().get(i).getName()!=null?game.getNew_type().get(i).getName():"");
                        }
                    }

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when either the bean or its list is null.
        return dateList!=null&&dateList.getList()!=null?dateList.getList().size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvName;
        @BindView(R.id.gameDetailDownView)
        GameItemDownView gameDetailDownView;
        @BindView(R.id.tv_down_count)
        TextView tv_down_count;

        @BindView(R.id.tv_item_chong)
        TextView tv_item_chong;
        @BindView(R.id.tv_item_song)
        TextView tv_item_song;
        @BindView(R.id.tv_item_fan)
        TextView tv_item_fan;
        @BindView(R.id.tv_tag_type)
        TextView tv_tag_type;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
