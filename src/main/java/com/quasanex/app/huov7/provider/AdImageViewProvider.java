/*
 * Shows an advertisement image row in a RecyclerView, sized from the device width and spaced
 * according to flags on the AdImage. createViewHolder inflates the layout once per holder and
 * fixes its height. bindImage, called on each bind, passes the image to the AdImageView and sets
 * horizontal padding and bottom margin. The height is set when the view is created, but padding
 * and margin are reset on every bind because they depend on the item.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.view.AdImageView;
import com.liang530.utils.BaseAppUtil;

import me.drakeet.multitype.ItemViewProvider;

public class AdImageViewProvider extends ItemViewProvider<AdImage, AdImageViewProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AdImage adImage) {
        bindImage(holder, adImage);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_ad_image, parent, false);
        view.measure(0, 0);
        // The row height is the device width times 0.22222222, so a 720 px wide screen gives about
        // 160 px whatever the image is; the int cast drops any fraction.
        int height = (int) (BaseAppUtil.getDeviceWidth(parent.getContext())*0.22222222F);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With no layout params yet, new ones are made at full parent width; otherwise only the
        // height is changed, keeping the width the layout set.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    protected void bindImage(@NonNull ViewHolder holder, @NonNull AdImage adImage) {
        holder.ivAd.setAdImage(adImage);
        // Both branches set padding explicitly because a recycled holder still has the padding
        // from its previous item.
        if (!adImage.isRequestPadding()) { // 与容器没有内边距间距
            holder.itemView.setPadding(0, 0, 0, 0);
        } else {
            // 12 dp on the left and right, none on the top or bottom.
            holder.itemView.setPadding(BaseAppUtil.dip2px(holder.itemView.getContext(), 12), 0,
                    BaseAppUtil.dip2px(holder.itemView.getContext(), 12), 0);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        // An 8 dp gap below the row when requested, otherwise 0; setting both cases clears a
        // margin left over from an earlier item.
        if (adImage.isRequestBottomMargin()) {
            layoutParams.bottomMargin = BaseAppUtil.dip2px(holder.itemView.getContext(), 8);
        } else {
            layoutParams.bottomMargin = BaseAppUtil.dip2px(holder.itemView.getContext(), 0);
        }
        // The params are set again so the changed margin is applied.
        holder.itemView.setLayoutParams(layoutParams);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ad)
        AdImageView ivAd;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
