/*
 * Feeds a RecyclerView with the games of one TodayListBean. Each row shows a game's name, icon,
 * download count, type tag and up to three optional tag labels, and its GameItemDownView gets the
 * whole entry. onCreateViewHolder inflates item_today_new_game_item, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills those views from the entry at the
 * position, and tapping a row opens GameDetailV5Activity with the game id. getItemCount returns
 * zero when the bean or its list is null, so no row is bound in that case.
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

public class TodayNewGameItemAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given by the constructor and read again on every bind and count.
     */
    HomeNewGameListBean.DataBean.TodayListBean todayList;


    public TodayNewGameItemAdapter(HomeNewGameListBean.DataBean.TodayListBean todayList) {
        this.todayList = todayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes layout params from the RecyclerView without
        // attaching the row, since the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_today_new_game_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Nothing is bound when the bean, its list or the entry at this position is null.
        if (todayList !=null && todayList.getList() !=null && todayList.getList().get(position) != null) {
            ((ViewHolder) holder).tvName.setText(todayList.getList().get(position).getGamename() !=null ? todayList.getList().get(position).getGamename() : "");
            GlideDisplay.display(((ViewHolder) holder).ivGameIcon, todayList.getList().get(position).getMobile_icon()==null?"":todayList.getList().get(position).getMobile_icon(), R.mipmap.icon_load);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check matters because Java string concatenation would turn a null
                    // id into the text "null".
                    if (todayList.getList().get(position).getGameid() != null) {
                        GameDetailV5Activity.start(view.getContext(), todayList.getList().get(position).getGameid() + "");
                    }
                }
            });
            ((ViewHolder) holder).gameDetailDownView.setTodayGameBean(todayList.getList().get(position));
        } else {
            // Returning here matters because the lines below read the entry again without null
            // checks on the bean, list or entry.
            return;
        }
        ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));
        ((ViewHolder) holder).tv_down_count.setText(todayList.getList().get(position).getCnt() !=null ? todayList.getList().get(position).getCnt() : "");
        ((ViewHolder) holder).tv_tag_type.setText(todayList.getList().get(position).getTag_type() !=null ? todayList.getList().get(position).getTag_type() : "");
        // The tag views start hidden; each entry whose gtype matches shows its tag view. If several
        // entries share a gtype, the last one's name is the one shown.
        ((ViewHolder) holder).tv_item_chong.setVisibility(View.GONE);
        ((ViewHolder) holder).tv_item_song.setVisibility(View.GONE);
        ((ViewHolder) holder).tv_item_fan.setVisibility(View.GONE);
        // The three tag views were reset just above because holders are recycled; without that
        // reset, a row could keep tags from the game it showed before. A null new_type leaves all
        // three hidden.
        if (todayList.getList().get(position).getNew_type() != null) {
            // gtype "3", "4" and "5" each fill their own tag view
            for (int i = 0 ; i< todayList.getList().get(position).getNew_type().size() ; i++){
                // Null entries and null gtypes are skipped before equals is called, and any gtype
                // other than "3", "4" or "5" shows nothing. For example, new_type [{gtype "4",
                // name "X"}, {gtype "7"}] makes only tv_item_song visible, with the text X.
                if (todayList.getList().get(position).getNew_type().get(i) != null && todayList.getList().get(position).getNew_type().get(i).getGtype() !=null && todayList.getList().get(position).getNew_type().get(i).getGtype().equals("3")){
                    ((ViewHolder) holder).tv_item_chong.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_chong.setText(todayList.getList().get(position).getNew_type().get(i).getName() !=null ? todayList.getList().get(position).getNew_type().get(i).getName() : "");
                }
                if (todayList.getList().get(position).getNew_type().get(i) != null && todayList.getList().get(position).getNew_type().get(i).getGtype() !=null && todayList.getList().get(position).getNew_type().get(i).getGtype().equals("4")){
                    ((ViewHolder) holder).tv_item_song.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_song.setText(todayList.getList().get(position).getNew_type().get(i).getName()  !=null ? todayList.getList().get(position).getNew_type().get(i).getName() : "");
                }
                if (todayList.getList().get(position).getNew_type().get(i) != null && todayList.getList().get(position).getNew_type().get(i).getGtype() !=null && todayList.getList().get(position).getNew_type().get(i).getGtype().equals("5")){
                    ((ViewHolder) holder).tv_item_fan.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_fan.setText(todayList.getList().get(position).getNew_type().get(i).getName()  !=null ? todayList.getList().get(position).getNew_type().get(i).getName() : "");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null bean or a null list, so onBindViewHolder is never reached in
        // those cases.
        return (todayList !=null && todayList.getList()!=null) ? todayList.getList().size() : 0;
    }

    /**
     * The fields are package-private so that the generated binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvName;
        @BindView(R.id.tv_tag_type)
        TextView tv_tag_type;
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

        ViewHolder(View view) {
            super(view);
            // The generated binding assigns every annotated field, so the inflated layout must
            // hold all eight ids with matching view types.
            ButterKnife.bind(this, view);
        }
    }
}
