/*
 * Binds BaseRefreshLayout's paging to a SwipeRefreshLayout. The constructor calls init, which
 * hooks the pull gesture to refresh and adds a scroll listener to the first RecyclerView found
 * inside; that listener calls loadMore. The spinner follows setRefreshing, and the adapter goes on
 * that RecyclerView unless it already has one. The empty-hint TextView is built only the first
 * time a load ends with an empty list.
 */
package com.quasanex.hlrefresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Paging on a SwipeRefreshLayout: pulling it refreshes (page 1), and scrolling the RecyclerView
 * inside it to the end loads the next page. The list's adapter is put on that RecyclerView.
 * <p>
 * With an empty hint, an empty list after a load shows the hint in a TextView laid over the
 * SwipeRefreshLayout; without one nothing is shown.
 */
public class MVCSwipeRefreshHelper extends BaseRefreshLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final String emptyHint;
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Guards init so that a repeated call adds no second refresh or scroll listener.
     */
    private boolean initDone;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        this(swipeRefreshLayout, null);
    }

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout, String emptyHint) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyHint = emptyHint;
        // init runs after the final fields are set, and the RecyclerView is looked up only now, so
        // a list added to the layout later is never found.
        init();
    }

    /** Listens to the pull and to the list's scrolling; runs once. */
    @Override
    public void init() {
        if (initDone) {
            return;
        }
        initDone = true;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView = findRecyclerView(swipeRefreshLayout);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Only a downward scroll that reaches the bottom counts:
                    // canScrollVertically(1) is false when no content is left below.
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void showRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** An adapter the caller already put on the list is left there. */
    @Override
    @SuppressWarnings("rawtypes")
    protected void attachAdapter(RecyclerView.Adapter adapter) {
        // If no RecyclerView was found, the adapter is only kept for change notifications and is
        // shown nowhere.
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void showEmpty(boolean empty) {
        if (emptyHint == null) {
            return;
        }
        // The view is made only when an empty result first needs it, so a screen that never comes
        // up empty never gets the wrapper.
        if (empty && emptyView == null) {
            addEmptyView();
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /** Lays the hint over the SwipeRefreshLayout: both go in a new FrameLayout in its place. */
    private void addEmptyView() {
        // The SwipeRefreshLayout must already have a parent ViewGroup; with none, indexOfChild is
        // called on null and throws NullPointerException.
        ViewGroup parent = (ViewGroup) swipeRefreshLayout.getParent();
        int index = parent.indexOfChild(swipeRefreshLayout);
        FrameLayout wrapper = new FrameLayout(swipeRefreshLayout.getContext());
        // A view can have only one parent, so the layout is removed before the wrapper adopts it.
        // The wrapper takes the layout's old index and layout params, so the screen's arrangement
        // stays the same.
        parent.removeViewAt(index);
        parent.addView(wrapper, index, swipeRefreshLayout.getLayoutParams());
        wrapper.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(swipeRefreshLayout.getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(emptyHint);
        // Added after the SwipeRefreshLayout, so it is drawn on top of it.
        wrapper.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The list: the first RecyclerView in the SwipeRefreshLayout (normally its child). */
    private static RecyclerView findRecyclerView(View view) {
        // Searches depth first in child order: the view itself is checked first, then the first
        // RecyclerView met wins.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
