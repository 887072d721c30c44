/*
 * Implemented by the paged list fragments, which load the requested page over the network.
 */
package com.quasanex.hlrefresh;

/**
 * Asks for one page of a list (pages count from 1); the answer goes back through
 * {@link BaseRefreshLayout#resultLoadData}.
 */
public interface AdvRefreshListener {
    void getPageData(int page);
}
