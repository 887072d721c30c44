/*
 * Binds screenshot URLs into image cells built in code. Each cell loads its URL with Glide, and a
 * tap opens the viewer with a copy of the shared photo list and the cell's current adapter
 * position.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.liang530.photopicker.ShowPicVPActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One screenshot of a listing (its URL) in the detail page's grid. Tapping it opens the picture
 * viewer on all the listing's screenshots at that position; the list is the adapter's own, so it
 * follows every reload.
 */
public class GoodsGamePhotoViewProvider extends ItemViewBinder<String, GoodsGamePhotoViewProvider.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy, so later changes to it show in later
     * taps.
     */
    private final List<String> photos;

    public GoodsGamePhotoViewProvider(List<String> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        // Height is a quarter of the screen width, for example 270px on a 1080px screen, while the
        // width fills the cell.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull String url) {
        // Glide shows icon_load until the URL loads, and it drops an earlier load into the same
        // view when the holder is rebound.
        Glide.with(holder.image.getContext()).load(url).placeholder(R.mipmap.icon_load).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it matches the item's
                // current place; a new ArrayList is passed so the viewer gets its own list.
                ShowPicVPActivity.start(v.getContext(), new ArrayList<>(photos), holder.getAdapterPosition(), true);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
