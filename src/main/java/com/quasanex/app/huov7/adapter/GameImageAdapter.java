/*
 * Shows a row of game screenshots, loading one image per url with GlideDisplay.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;

import java.util.ArrayList;

/**
 * The game's screenshots in a row, one image per url of the list it is given (the list is kept,
 * so changes to it show after notifyDataSetChanged).
 */
public class GameImageAdapter extends RecyclerView.Adapter<GameImageAdapter.ViewHolder> {
    /**
     * Kept by reference: the adapter reads this same list for both the count and each url.
     */
    private final ArrayList<String> imageUrls;

    public GameImageAdapter(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Passes R.mipmap.icon_load to GlideDisplay together with the url.
        GlideDisplay.display(holder.ivGameImage, imageUrls.get(position), R.mipmap.icon_load);
    }

    @Override
    public int getItemCount() {
        // One item per url, in list order.
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGameImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivGameImage = (ImageView) itemView.findViewById(R.id.iv_game_image);
        }
    }
}
