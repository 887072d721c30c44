/*
 * Carries the unread flag unchanged as a string to whoever receives the event; it cannot change
 * after construction.
 */
package com.quasanex.app.huov7.model;

/**
 * Sticky event with the user's unread-message flag ("2" means unread), as user/detail sends it.
 */
public class MessageEvent {
    private String newMsg;

    public MessageEvent(String newMsg) {
        this.newMsg = newMsg;
    }

    public String getNewMsg() {
        return newMsg;
    }
}
