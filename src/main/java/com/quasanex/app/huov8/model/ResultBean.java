/*
 * Here code is an int, unlike the text code of ShopAccountDetailBean, so compare it with ==.
 */
package com.quasanex.app.huov8.model;

/**
 * Reply of deal/account/add and deal/account/edit: code 200 on success, msg otherwise.
 */
public class ResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
