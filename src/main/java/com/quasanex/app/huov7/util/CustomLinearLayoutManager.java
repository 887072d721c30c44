/*
 * A LinearLayoutManager whose scroll checks always answer false, so the RecyclerView never scrolls
 * its own content on either axis.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that never scrolls by itself: a list placed inside a scrolling page lays
 * out all its rows and moves with the page.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false means the RecyclerView does not scroll on a drag, and the drag is left
        // to the page around it.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
