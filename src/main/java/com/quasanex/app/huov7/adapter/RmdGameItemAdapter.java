/*
 * Lists the recommended games found at homeData.data.recommend.list in a RecyclerView. Each row
 * shows the game's name, icon, download count and tag type, passes the bean to GameItemDownView
 * with a fixed button background color, and opens GameDetailV5Activity with the game id on tap.
 * The chong, song and fan labels are driven by the game's new_type tags. getItemCount and
 * onBindViewHolder walk the same chain of getters, and a null link anywhere in it yields zero
 * rows.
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
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RmdGameItemAdapter extends RecyclerView.Adapter {

    HomeRmdListBean homeData;

    public RmdGameItemAdapter(HomeRmdListBean homeData) {
        this.homeData = homeData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_rmd_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards each link of the chain plus the entry itself; a null entry returns early and
        // leaves the holder showing its previous content.
        if (homeData == null || homeData.getData() == null || homeData.getData().getRecommend() == null || homeData.getData().getRecommend().getList() == null || homeData.getData().getRecommend().getList().get(position) == null) {
            return;
        }
        final HomeRmdListBean.DataBean.RmdBean bean = homeData.getData().getRecommend().getList().get(position);

        ((ViewHolder) holder).tvName.setText(bean.getGamename() != null ? bean.getGamename() : "");


        // A null icon URL becomes an empty string; R.mipmap.icon_load is passed to GlideDisplay
        // alongside it.
        GlideDisplay.display(((ViewHolder) holder).ivGameIcon, bean.getMobile_icon() != null ? bean.getMobile_icon() : "", R.mipmap.icon_load);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The game id is turned into a string by concatenation before being passed on.
                GameDetailV5Activity.start(view.getContext(), bean.getGameid() + "");
            }
        });

        ((ViewHolder) holder).gameDetailDownView.setRmdGameBean(bean);
        ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));
        ((ViewHolder) holder).tv_down_count.setText(bean.getCnt() != null ? bean.getCnt() : "");
        ((ViewHolder) holder).tv_tag_type.setText(bean.getTag_type() != null ? bean.getTag_type() : "");
        // The chong, song and fan labels start hidden; tags with gtype "3", "4" and "5" fill and
        // show them. When several tags share a gtype, the last one's name wins.
        ((ViewHolder) holder).tv_item_chong.setVisibility(View.GONE);
        ((ViewHolder) holder).tv_item_song.setVisibility(View.GONE);
        ((ViewHolder) holder).tv_item_fan.setVisibility(View.GONE);
        // A null tag list skips the loop, so all three labels stay hidden.
        if (bean.getNew_type() != null) {
            for (int i = 0; i < bean.getNew_type().size(); i++) {
                // gtype is compared as a string. A null tag or gtype, or any value other than "3",
                // "4" or "5", changes nothing; e.g. tags with gtypes "3" and "5" show chong and
                // fan and keep song hidden.
                if (bean.getNew_type().get(i) != null && bean.getNew_type().get(i).getGtype() != null && bean.getNew_type().get(i).getGtype().equals("3")) {
                    ((ViewHolder) holder).tv_item_chong.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_chong.setText(bean.getNew_type().get(i).getName() != null ? bean.getNew_type().get(i).getName() : "");

                }
                // Each check is separate, but a tag has one gtype, so it fills at most one label.
                if (bean.getNew_type().get(i) != null && bean.getNew_type().get(i).getGtype() != null && bean.getNew_type().get(i).getGtype().equals("4")) {
                    ((ViewHolder) holder).tv_item_song.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_song.setText(bean.getNew_type().get(i).getName() != null ? bean.getNew_type().get(i).getName() : "");

                }
                if (bean.getNew_type().get(i) != null && bean.getNew_type().get(i).getGtype() != null && bean.getNew_type().get(i).getGtype().equals("5")) {
                    ((ViewHolder) holder).tv_item_fan.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_item_fan.setText(bean.getNew_type().get(i).getName() != null ? bean.getNew_type().get(i).getName() : "");

                }
            }

        }


    }

    @Override
    public int getItemCount() {
        // Returns the whole list's size with no cap, or 0 when homeData or any getter in the chain
        // is null.
        return homeData != null && homeData.getData() != null && homeData.getData().getRecommend() != null && homeData.getData().getRecommend().getList() != null ? homeData.getData().getRecommend().getList().size() : 0;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
