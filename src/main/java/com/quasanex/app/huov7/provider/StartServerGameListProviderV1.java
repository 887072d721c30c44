/*
 * Shows a StartServerGameBean as a start-server row in the v1 layout, with icon, game name, open
 * time, server name and a GameItemDownView tied to the bean. onBindViewHolder replaces each null
 * text with an empty string, and it clears the time when parsing fails. A reused holder therefore
 * never keeps text from an earlier bind. A tap on the row opens GameDetailV5Activity for the
 * bean's game id.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class StartServerGameListProviderV1 extends ItemViewBinder<StartServerGameBean, StartServerGameListProviderV1
        .ViewHolder> {
    /**
     * One formatter serves every bind. It gives a two-digit month and day, then 24-hour time, then
     * a trailing space.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_start_server_list_item_v1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final StartServerGameBean bean) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bean with no game id makes the tap do nothing.
                if (bean.getGameid() != null) {
                    GameDetailV5Activity.start(view.getContext(), bean.getGameid());
                }
            }
        });
        // A null icon URL is replaced with an empty string before it reaches GlideDisplay.
        GlideDisplay.display(holder.ivGameImg, bean.getMobile_icon() != null ? bean.getMobile_icon() : "", R.mipmap.icon_load);
        holder.tvGameName.setText(bean.getGamename() != null ? bean.getGamename() : "");
        try {
            // Seconds since the epoch are multiplied by 1000 for Date's milliseconds, so "60"
            // becomes 60000 ms. A null or non-numeric start time throws NumberFormatException.
            String timeInfo = dateFormat.format(new Date(Long.parseLong(bean.getStarttime()) * 1000L));
            holder.tvTimeInfo.setText(timeInfo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Clearing the time stops a reused row from showing the previous bean's time.
            holder.tvTimeInfo.setText("");
        }
        holder.tvServerInfo.setText(bean.getSername() != null ? bean.getSername() : "");
        // The bean is passed through setStartServerGameBean, not setGameBean as in
        // StartServerGameItemViewProvider.
        holder.gameDetailDownView.setStartServerGameBean(bean);
        holder.gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameImg;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tvTimeInfo)
        TextView tvTimeInfo;
        @BindView(R.id.gameDetailDownView)
        GameItemDownView gameDetailDownView;
        @BindView(R.id.tvServerInfo)
        TextView tvServerInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
