/*
 * Binds a TjAdTop to a LinearLayout whose image views are rebuilt on every bind. The old views are
 * removed, then one ImageView is added per non-null banner, sized from the screen width and
 * imageHeight, loaded through GlideDisplay and given its own click listener. imageHeight is shared
 * by every row this binder binds, so it must be set before binding for the images to take that
 * height.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页- 精选: the banner row, one image per banner side by side in a horizontal scroll. A banner
 * opens its game, or else its web page.
 */
public class TjAdTopViewProvider extends ItemViewBinder<TjAdTop, TjAdTopViewProvider.ViewHolder> {
    /**
     * WRAP_CONTENT until setImageHeight is called; it is read only when views are built in
     * onBindViewHolder, so a later change affects only later binds.
     */
    private int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** Height of the banner images in px; set before the row is bound. */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tj_ad_top, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjAdTop tjAdTop) {
        // Views are added afresh on each bind, so the old ones must go first, or a recycled row
        // would show both sets of banners.
        holder.llAdImages.removeAllViews();
        // A null list leaves the row empty after the clear above.
        if (tjAdTop.getList() == null) {
            return;
        }
        // Each image is as wide as the screen less the side margins the height was computed from.
        int width = holder.itemView.getResources().getDisplayMetrics().widthPixels
                - holder.itemView.getResources().getDimensionPixelSize(R.dimen.home_ad_margin) * 2;
        for (final HomePage1Data.DataBean.HometopperBean.ListBean ad : tjAdTop.getList()) {
            // Null entries are skipped, so the row may hold fewer images than the list.
            if (ad == null) {
                continue;
            }
            ImageView imageView = new ImageView(holder.itemView.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription(ad.getTitle());
            // E.g. a 1080 px wide screen with a 24 px margin gives each image 1080 - 48 = 1032 px,
            // at imageHeight tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, imageHeight);
            // Every image, the last one too, gets the gap on its right.
            lp.rightMargin = holder.itemView.getResources().getDimensionPixelSize(R.dimen.home_ad_gap);
            holder.llAdImages.addView(imageView, lp);
            // A null image address is passed as an empty string, with icon_load as the
            // placeholder.
            GlideDisplay.display(imageView, ad.getImage() == null ? "" : ad.getImage(), R.mipmap.icon_load);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The game id wins when both are set, and a tap does nothing when neither is;
                    // ad is final so each listener keeps the banner it was made for.
                    if (!TextUtils.isEmpty(ad.getGameid())) {
                        GameDetailV5Activity.start(v.getContext(), ad.getGameid());
                    } else if (!TextUtils.isEmpty(ad.getUrl())) {
                        WebViewActivity.start(v.getContext(), ad.getTitle(), ad.getUrl());
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llAdImages;

        ViewHolder(View itemView) {
            super(itemView);
            llAdImages = (LinearLayout) itemView.findViewById(R.id.ll_ad_images);
        }
    }
}
