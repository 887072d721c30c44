/*
 * Inflates item_mine_goods and binds one Goods into it. The ViewHolder finds its four views once,
 * and onBindViewHolder fills them on every bind; MineEntityViewProvider extends this class and
 * relies on the same holder and binding. Every field is rewritten on each bind, so a recycled row
 * never shows old values.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.Goods;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Row of the user's cards and coupons (is_real "1"): icon, name, redeem code and description.
 */
public class MineGiftCardViewProvider extends ItemViewBinder<Goods, MineGiftCardViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_mine_goods, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Goods goods) {
        // A null icon becomes an empty string, so the image call always gets an address, with
        // icon_load given as the placeholder.
        GlideDisplay.display(holder.ivGoodsImg, goods.getIcon() != null ? goods.getIcon() : "", R.mipmap.icon_load);
        holder.tvGoodsName.setText(goods.getName());
        // A null code still shows the fixed label, followed by nothing.
        holder.tvGoodsCode.setText("兑换码：" + (goods.getCode() != null ? goods.getCode() : ""));
        holder.tvGoodsDesc.setText(goods.getDesc());
    }

    /**
     * Package-private, with package-private fields, so MineEntityViewProvider in the same package
     * can reach tvGoodsCode.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        TextView tvGoodsCode;
        TextView tvGoodsDesc;

        ViewHolder(View root) {
            super(root);
            ivGoodsImg = (ImageView) root.findViewById(R.id.iv_goods_img);
            tvGoodsName = (TextView) root.findViewById(R.id.tv_goods_name);
            tvGoodsCode = (TextView) root.findViewById(R.id.tv_goods_code);
            tvGoodsDesc = (TextView) root.findViewById(R.id.tv_goods_desc);
        }
    }
}
