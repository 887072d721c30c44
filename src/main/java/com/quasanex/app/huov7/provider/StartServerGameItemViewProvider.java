/*
 * Fills a start-server row from a StartServerGameBean. The row shows the icon, the server's open
 * time, the server name, the game name, the size and a one-line text, plus a GameItemDownView
 * given the same bean. The holder only binds views, and all data work happens in onBindViewHolder,
 * which runs every time a holder is reused. A tap on the row posts a plain string event on the
 * default EventBus instead of opening a screen.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

public class StartServerGameItemViewProvider extends ItemViewProvider<StartServerGameBean, StartServerGameItemViewProvider
        .ViewHolder> {
    /**
     * One formatter serves every bind of this provider. It gives a two-digit month and day, then
     * 24-hour time, then a trailing space.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view;
        view = inflater.inflate(R.layout.item_start_server_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StartServerGameBean bean) {
        GlideDisplay.display(holder.ivGameImg, bean.getIcon(), R.mipmap.icon_load);
        // If the start time does not parse, timeInfo stays null, and setText(null) clears the
        // field instead of leaving text from an earlier bind.
        String timeInfo = null;
        try {
            // The start time is read as seconds since the epoch and multiplied by 1000 for Date's
            // milliseconds, so "60" becomes 60000 ms. A null string also throws
            // NumberFormatException and lands in the catch.
            timeInfo = dateFormat.format(new Date(Long.parseLong(bean.getStarttime()) * 1000L));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.tvTimeInfo.setText(timeInfo);
        holder.tvServerInfo.setText(bean.getSername());
        holder.tvGameName.setText(bean.getGamename());
        holder.tvGameSize.setText(bean.getSize());
        holder.tvOneword.setText(bean.getOneword());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only broadcasts the string "CommentFragmentActivityFinish". Whatever
                // subscribes to String events decides what happens next.
                EventBus.getDefault().post("CommentFragmentActivityFinish");

            }
        });
        holder.tvEnter.setGameBean(bean);
        // The button colour is read from the application's resources, not from the row's own
        // context.
        holder.tvEnter.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameImg;
        @BindView(R.id.tv_enter)
        GameItemDownView tvEnter;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_size)
        TextView tvGameSize;
        @BindView(R.id.tv_oneword)
        TextView tvOneword;
        @BindView(R.id.game_list_item)
        RelativeLayout gameListItem;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_time_info)
        TextView tvTimeInfo;
        @BindView(R.id.tv_server_info)
        TextView tvServerInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
