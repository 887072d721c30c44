/*
 * Carries one dealtype String; any value, null included, is stored unchecked.
 */
package com.quasanex.app.huov7.model;

public class dealEvent {
    public String dealtype;

    public dealEvent(String dealtype) {
        this.dealtype = dealtype;
    }
}
