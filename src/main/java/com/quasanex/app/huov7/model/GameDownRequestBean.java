/*
 * Names, by its text id, the game whose download addresses game/down should return.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of game/down: the game whose download addresses are asked for.
 */
public class GameDownRequestBean extends BaseRequestBean {
    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
