/*
 * Keeps an ordered list of image paths and rebuilds the whole grid from it after every change.
 * Each image becomes a square cell with a tap target and a corner delete mark, and one add cell
 * always comes last. Every tap only calls the listener, passing the index and path captured when
 * the grid was built. Because each change rebuilds all cells, those indices always match the
 * current list.
 */
package com.quasanex.app.huov8.view.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked images (local file paths) followed by an add cell. Tapping an image, its delete
 * mark or the add cell is reported to the listener; the host decides what to do (the box only
 * changes through addImage, removeImage and clearImages).
 */
public class ZzImageBox extends GridLayout {
    /**
     * The number of grid columns. Cell size divides the screen width by COLUMNS + 1, one more than
     * this.
     */
    private static final int COLUMNS = 4;
    /**
     * The paths in display order. The box sets no upper limit on how many there are.
     */
    private final List<String> images = new ArrayList<>();
    private OnImageClickListener listener;

    public ZzImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
        // Builds the add cell straight away, so an empty box still shows it.
        refresh();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void addImage(String path) {
        images.add(path);
        refresh();
    }

    public void removeImage(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        images.remove(position);
        refresh();
    }

    public void clearImages() {
        images.clear();
        refresh();
    }

    public List<String> getAllImages() {
        // Returns a copy, so callers cannot change the box's list through it.
        return new ArrayList<>(images);
    }

    private void refresh() {
        // The old cells are removed first, and each refresh builds every view anew.
        removeAllViews();
        // Example: on a 1080 px wide screen each cell is 1080 / 5 = 216 px square.
        int size = getResources().getDisplayMetrics().widthPixels / (COLUMNS + 1);
        for (int i = 0; i < images.size(); i++) {
            final int index = i;
            final String path = images.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Loaded from the local file, with icon_load shown until it arrives.
            Glide.with(getContext()).load(new File(path)).placeholder(R.mipmap.icon_load).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(index, path, image);
                    }
                }
            });
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            TextView delete = new TextView(getContext());
            delete.setText(R.string.trade_image_delete);
            delete.setTextColor(getResources().getColor(R.color.white));
            delete.setBackgroundColor(getResources().getColor(R.color.orange_1));
            delete.setGravity(Gravity.CENTER);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageDelete(index, path);
                    }
                }
            });
            // The delete mark is a square a quarter of the cell's side, placed in its top right
            // corner: 54 px for a 216 px cell.
            cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.RIGHT));
            addCell(cell, size);
        }
        TextView add = new TextView(getContext());
        add.setText(R.string.trade_image_add);
        add.setGravity(Gravity.CENTER);
        add.setTextColor(getResources().getColor(R.color.text_black));
        add.setBackgroundColor(getResources().getColor(R.color.trade_bg));
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick();
                }
            }
        });
        addCell(add, size);
    }

    private void addCell(View cell, int size) {
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        // The margins are raw pixels, 4 on each side.
        params.setMargins(4, 4, 4, 4);
        addView(cell, params);
    }

    public interface OnImageClickListener {
        void onImageClick(int index, String photoPath, ImageView imageView);

        void onImageDelete(int position, String photoPath);

        void onAddClick();
    }
}
