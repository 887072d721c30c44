/*
 * Reuses the gift-card binder's layout and binding, then hides the redeem-code line, so the two
 * goods kinds look alike except for that line.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.view.View;

import com.quasanex.app.huov7.model.Goods;

/**
 * Row of the user's physical goods (is_real "2"): the card row without a code.
 */
public class MineEntityViewProvider extends MineGiftCardViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Goods goods) {
        // The shared fields are filled first; the code text is still set, just not shown.
        super.onBindViewHolder(holder, goods);
        holder.tvGoodsCode.setVisibility(View.GONE);
    }
}
