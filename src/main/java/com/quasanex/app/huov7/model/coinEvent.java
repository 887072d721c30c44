/*
 * The message is public and can change; receivers read msg directly.
 */
package com.quasanex.app.huov7.model;

/**
 * Posted after a task's coins are claimed; msg is the server's message, shown as a toast.
 */
public class coinEvent {
    public String msg;

    public coinEvent(String msg) {
        this.msg = msg;
    }
}
