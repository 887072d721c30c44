/*
 * Holds the row's games in a list that can be set, so the row can be filled from a game list that
 * is already loaded.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The "you may also like" row: the games it shows.
 */
public class GameRecBean {
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
