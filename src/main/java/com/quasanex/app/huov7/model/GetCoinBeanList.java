/*
 * Carries only the reply's message; no code or data is read from it.
 */
package com.quasanex.app.huov7.model;

/**
 * Reply of mession/getCoin: the message to show.
 */
public class GetCoinBeanList {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
