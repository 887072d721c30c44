/*
 * Keeps the paging state of a list screen and leaves the views to subclasses. refresh and loadMore
 * both go through request, which records the page asked for and calls the listener's getPageData.
 * The caller answers with resultLoadData or resultLoadDataByCount, which merge the rows into the
 * shown list, tell the adapter, and update currentPage and maxPage. While an answer is awaited,
 * loading blocks further load-more requests.
 */
package com.quasanex.hlrefresh;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Paging of a list: asks the {@link AdvRefreshListener} for page 1 on refresh and for the next
 * page on load more, and merges each answer into the shown list.
 * <p>
 * An answer ({@link #resultLoadData}) is the shown list, the page's rows and the page count:
 * page 1 replaces the shown rows, a later page is appended; null rows mean the request failed,
 * so the shown rows and the page stay and the next load more asks for the same page again. More
 * pages are asked for only while the last loaded page is below the page count: callers pass
 * Integer.MAX_VALUE while pages may follow, page - 1 after an empty page, or a total computed
 * from a count; a null count ends the paging.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRefreshLayout {
    // Without a listener, request only hides the spinner, and loadMore asks for nothing.
    private AdvRefreshListener listener;
    private RecyclerView.Adapter adapter;
    /** The page asked for last; its answer is the next resultLoadData. */
    private int requestedPage = 1;
    /** The last page loaded. */
    private int currentPage = 0;
    // Starts unbounded, so a load more before any answer is allowed; each successful answer sets
    // it again.
    private int maxPage = Integer.MAX_VALUE;
    // Set by request and cleared by resultLoadData; only loadMore checks it, while refresh always
    // asks.
    private boolean loading;

    /** Sets up the views; the constructor already does, so calling it again changes nothing. */
    public abstract void init();

    /** Shows or hides the refresh spinner. */
    protected abstract void showRefreshing(boolean refreshing);

    /** Shows or hides the empty hint. */
    protected abstract void showEmpty(boolean empty);

    /** Puts the adapter on the list view. */
    protected abstract void attachAdapter(RecyclerView.Adapter adapter);

    public void setAdvRefreshListener(AdvRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter that shows the list, a RecyclerView.Adapter (some callers hold it as its
     * IDataAdapter): put on the list and told of each change.
     */
    public void setAdapter(Object adapter) {
        // An object that is not a RecyclerView.Adapter fails here with ClassCastException.
        this.adapter = (RecyclerView.Adapter) adapter;
        attachAdapter(this.adapter);
    }

    /** Shows the spinner and asks for page 1. */
    public void refresh() {
        showRefreshing(true);
        request(1);
    }

    /** Asks for the next page, unless a load is running or the last page is loaded. */
    protected void loadMore() {
        // With currentPage 3 and maxPage 3 the list is complete, and no request goes out.
        if (!loading && currentPage < maxPage && listener != null) {
            request(currentPage + 1);
        }
    }

    private void request(int page) {
        // Recorded before the listener check, so resultLoadData knows whether to replace or
        // append.
        requestedPage = page;
        if (listener == null) {
            showRefreshing(false);
            return;
        }
        loading = true;
        listener.getPageData(page);
    }

    /** The answer to the last page asked for; see the class comment. */
    public void resultLoadData(List shown, List rows, Integer maxPage) {
        loading = false;
        showRefreshing(false);
        if (rows != null) {
            // A refresh after pages 1 to 3 clears all of their rows before page 1's rows are
            // added.
            if (requestedPage <= 1) {
                shown.clear();
            }
            shown.addAll(rows);
            adapter.notifyDataSetChanged();
            currentPage = requestedPage;
            // A null count caps paging at this page: page 2 answered with null sets maxPage to 2,
            // so loadMore stops.
            this.maxPage = maxPage != null ? maxPage : requestedPage;
        }
        showEmpty(shown.isEmpty());
    }

    /** Same as resultLoadData, with the page count worked out from the total row count. */
    public void resultLoadDataByCount(List shown, List rows, int total, int pageSize) {
        // Ceiling division: 21 rows at 10 a page gives (21 + 9) / 10 = 3 pages, and 0 rows gives
        // 0, which stops paging after page 1. A pageSize of 0 throws ArithmeticException.
        resultLoadData(shown, rows, (total + pageSize - 1) / pageSize);
    }
}
