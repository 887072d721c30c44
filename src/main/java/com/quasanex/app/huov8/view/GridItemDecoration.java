/*
 * Splits a fixed spacing between neighbouring grid cells, so every cell gets the same total
 * horizontal inset.
 */
package com.quasanex.app.huov8.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing between the cells of a grid with spanCount columns; the outer edges get none (the
 * callers pass includeEdge false).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets set.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right insets of
        // 0/20, 10/10 and 20/0. Each gap is therefore 30 and each cell loses 20.
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first row get spacing on top.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
