/*
 * Adds one field, shareid, to the base request fields; it is set through its setter and has no
 * getter here.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of share/notify: the share that succeeded.
 */
public class NotifyShareOkRequestBean extends BaseRequestBean {
    private String shareid;

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }
}
