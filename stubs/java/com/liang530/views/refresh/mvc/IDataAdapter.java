/*
 * Adapter contract generic in its data type D.
 */
package com.liang530.views.refresh.mvc;

/**
 * Stand-in for the liang530 list-data adapter interface: an adapter that takes its data from a
 * refresh helper.
 */
public interface IDataAdapter<D> {
    /** Shows data: replaces the rows when isRefresh, appends them otherwise. */
    void notifyDataChanged(D data, boolean isRefresh);

    D getData();

    boolean isEmpty();
}
