/*
 * Reads only a reply's code and message; the code is text, so compare it with the string "200".
 */
package com.quasanex.app.huov7.model;

/**
 * A reply read only for its code (as text, "200" on success) and message.
 */
public class BaseModel {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
