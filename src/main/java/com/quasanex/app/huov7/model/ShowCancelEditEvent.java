/*
 * Holds a single int position, public and reassignable after construction.
 */
package com.quasanex.app.huov7.model;

public class ShowCancelEditEvent {
    public int position;

    public ShowCancelEditEvent(int position) {
        this.position = position;
    }
}
