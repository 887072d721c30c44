/*
 * Adds only the game id to BaseRequestBean; the caller sets it before sending.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of deal/account/get_accounts: the game whose accounts are listed.
 */
public class MyAccountListRequstBean extends BaseRequestBean {
    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
