/*
 * Shows at most the first three hot games from a MoreHotListBean.DataBean as equal-width cards in
 * a RecyclerView. onCreateViewHolder sizes each card to a third of the screen. onBindViewHolder
 * sizes the name, type row and icon, fills name, shortened size, icon and tag, styles the download
 * view and background by position 0, 1 or 2, and hands the game to GameRmdItemDownView. A tap
 * opens GameDetailV5Activity when the game has an id. getItemCount caps the count at three, so
 * every bound row gets one of the three styles.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.util.DimensionUtil;
import com.quasanex.app.huov7.view.GameRmdItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RemdGameItemAdapter extends RecyclerView.Adapter {

    MoreHotListBean.DataBean data;


    public RemdGameItemAdapter(MoreHotListBean.DataBean data) {
        this.data = data;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_remd_item, parent, false);
        int screenWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // Card width is a third of the screen less 16 dp, e.g. 1080 px with 16 dp as 48 px gives
        // (1080 - 48) / 3 = 344 px; it is set on the inflated params before the holder is built.
        root.getLayoutParams().width = (screenWidth - DimensionUtil.dip2px(BaseApplication.getInstance(), 16)) / 3;
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A missing data bean, list or entry returns early and leaves the recycled holder as it
        // was.
        if (data == null || data.getHotlist() == null || data.getHotlist().get(position) == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = ((ViewHolder) holder).tvName.getLayoutParams();
        // Name and type row share a width of a third of the device width less 48 dp, e.g. (1080 -
        // 144) / 3 = 312 px when 48 dp is 144 px.
        layoutParams.width = (BaseAppUtil.getDeviceWidth(BaseApplication.getInstance()) - DimensionUtil.dip2px(BaseApplication.getInstance(), 48)) / 3;
        ((ViewHolder) holder).tvName.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams_rmd_type = ((ViewHolder) holder).ll_item_rmd_type.getLayoutParams();
        layoutParams_rmd_type.width = (BaseAppUtil.getDeviceWidth(BaseApplication.getInstance()) - DimensionUtil.dip2px(BaseApplication.getInstance(), 48)) / 3;
        ((ViewHolder) holder).ll_item_rmd_type.setLayoutParams(layoutParams_rmd_type);


        final MoreHotListBean.DataBean.ListBean item = data.getHotlist().get(position);
        ((ViewHolder) holder).tvName.setText(item.getGamename() != null ? item.getGamename() : "");
        String size = item.getSize() != null ? item.getSize() : "";

        // A size without a dot, including an empty one from a null size, is shown unchanged.
        if (!size.contains(".")) {
            ((ViewHolder) holder).tv_tag_size.setText(size);
        } else if (size.length() > 0) {
            // With a dot, the digits before it are joined to the last two characters, e.g.
            // "12.34MB" gives "12" + "MB" = "12MB".
            String sizeNumber = size.substring(0, size.indexOf("."));
            // A size of two characters or fewer, such as "1.", has no room for a unit and shows
            // "0MB".
            if (size.length() > 2) {
                String sizeUnit = size.substring(size.length() - 2, size.length());
                ((ViewHolder) holder).tv_tag_size.setText(sizeNumber != null ? sizeNumber + sizeUnit : "0MB");
            } else {
                ((ViewHolder) holder).tv_tag_size.setText("0MB");
            }
        } else {
            ((ViewHolder) holder).tv_tag_size.setText("0MB");
        }


        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((ViewHolder) holder).ivGameIcon.getLayoutParams();
        int screenWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // The icon is a square a sixth of the screen less 36 dp wide, e.g. (1080 - 108) / 6 = 162
        // px; the cast requires the icon's parent to be a FrameLayout.
        lp.width = (screenWidth - DimensionUtil.dip2px(BaseApplication.getInstance(), 36)) / 6;
        lp.height = (screenWidth - DimensionUtil.dip2px(BaseApplication.getInstance(), 36)) / 6;
        ((ViewHolder) holder).ivGameIcon.setLayoutParams(lp);

        GlideDisplay.display(((ViewHolder) holder).ivGameIcon, item.getIcon() != null ? item.getIcon() : "", R.mipmap.icon_load);
        ((ViewHolder) holder).tvTagMark.setText(item.getTag_type() != null ? item.getTag_type() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A game without an id ignores taps.
                if (item.getGameid() != null) {
                    GameDetailV5Activity.start(view.getContext(), item.getGameid());
                }
            }
        });

        // Each of the three positions sets both colors and the background, so a recycled holder
        // always gets the styling of its new position.
        if (position == 0) {

            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadTextColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd1_text_color));
            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd3_title_bg_color));

            ((ViewHolder) holder).ll_item_rmd.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.mipmap.bg_item_rmd1));
        }
        if (position == 1) {

            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadTextColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd2_title_text_color));
            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd3_title_bg_color));

            ((ViewHolder) holder).ll_item_rmd.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.mipmap.bg_item_rmd2));
        }
        if (position == 2) {

            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadTextColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd3_title_text_color));
            ((ViewHolder) holder).gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.rmd3_title_bg_color));

            ((ViewHolder) holder).ll_item_rmd.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.mipmap.bg_item_rmd3));
        }

        ((ViewHolder) holder).gameDetailDownView.setMoreGameBean(item);

    }

    @Override
    public int getItemCount() {
        // Returns the list size capped at three, e.g. 5 games give 3 and 2 games give 2; a null
        // bean or list gives 0.
        return data != null && data.getHotlist() != null ? data.getHotlist().size() <= 3 ? data.getHotlist().size() : 3 : 0;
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
        GameRmdItemDownView gameDetailDownView;

        @BindView(R.id.ll_item_rmd)
        LinearLayout ll_item_rmd;

        @BindView(R.id.ll_item_rmd_type)
        LinearLayout ll_item_rmd_type;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
