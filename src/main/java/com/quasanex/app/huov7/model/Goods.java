package com.quasanex.app.huov7.model;

/**
 * One of the user's goods: a card or coupon (is_real "1") or a physical prize (is_real "2").
 */
public class Goods {
    private int id;
    private String is_real;
    private String name;
    private String icon;
    private String code;
    private String price;
    private String desc;
    private String status;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getIs_real() {
        return is_real;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
