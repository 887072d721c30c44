/*
 * Wraps the reply's data as a single string, null until filled.
 */
package com.quasanex.app.huov7.model;

/**
 * Reply of goround: the marquee text.
 */
public class MarqueeBean {
    private String data;

    public String getData() {
        return data;
    }
}
