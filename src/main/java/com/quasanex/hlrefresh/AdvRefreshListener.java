package com.quasanex.hlrefresh;

/**
 * Asks for one page of a list (pages count from 1); the answer goes back through
 * {@link BaseRefreshLayout#resultLoadData}.
 * <p>
 * The implementors name this one method differently, so each name is declared here as a default
 * that does nothing. The helper calls all of them in turn at its one point; an implementor
 * overrides exactly one, so the page is requested once.
 */
public interface AdvRefreshListener {
    default void getPageData(int page) {
    }

    default void loadData(int page) {
    }

    default void loadPage(int page) {
    }

    default void a(int page) {
    }

    default void onRefresh(int page) {
    }

    default void onPageLoad(int page) {
    }

    default void requestPage(int page) {
    }

    default void loadSearchResults(int page) {
    }
}
