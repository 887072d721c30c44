/*
 * Holds one item's name, icon, code and description, all as text and readable through getters
 * only.
 */
package com.quasanex.app.huov7.model;

/**
 * One of the user's goods: a card or coupon, or a physical prize.
 */
public class Goods {
    private String name;
    private String icon;
    private String code;
    private String desc;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
