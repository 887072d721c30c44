/*
 * Carries one list position in a public int set by the constructor.
 */
package com.quasanex.app.huov7.model;

public class DownloadEditIsShowEvent {
    public int position;

    public DownloadEditIsShowEvent(int position) {
        this.position = position;
    }
}
