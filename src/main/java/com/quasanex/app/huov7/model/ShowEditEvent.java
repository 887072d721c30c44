/*
 * Wraps one int position in a public field set at construction.
 */
package com.quasanex.app.huov7.model;

public class ShowEditEvent {
    public int position;

    public ShowEditEvent(int position) {
        this.position = position;
    }
}
