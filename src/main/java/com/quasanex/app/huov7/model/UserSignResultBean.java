/*
 * Holds the sign reply's status and new coin total as strings; a status other than "2" or "1",
 * including null, matches neither case.
 */
package com.quasanex.app.huov7.model;

/**
 * The data of user/sign/add: status "2" signed, "1" refused; myintegral is the new coin total.
 */
public class UserSignResultBean {
    private String status;
    private String myintegral;

    public String getStatus() {
        return status;
    }

    public String getMyintegral() {
        return myintegral;
    }
}
