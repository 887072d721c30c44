/*
 * Adds only the id of the listing to withdraw to the base request; the id stays null until setId
 * is called.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of deal/account/cancel: the listing to withdraw.
 */
public class AccountDealCancelRequestBean extends BaseRequestBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
