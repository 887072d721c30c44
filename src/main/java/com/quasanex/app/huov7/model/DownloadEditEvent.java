/*
 * Carries one list position in a public, mutable int field.
 */
package com.quasanex.app.huov7.model;

public class DownloadEditEvent {
    public int position;

    public DownloadEditEvent(int position) {
        this.position = position;
    }
}
