/*
 * Adds the day number to the base request fields; it is an int, so an unset day stays 0.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of user/sign/add: the day being signed.
 */
public class UserSignRequestBean extends BaseRequestBean {
    private int signday;

    public void setSignday(int signday) {
        this.signday = signday;
    }
}
