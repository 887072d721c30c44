package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The three game lists of the recommend pager: recommended, new and VIP games.
 */
public class MainTjViewPagerBean {
    private List<GameBean> rmdGames;
    private List<GameBean> newGames;
    private List<GameBean> vipGames;

    public List<GameBean> getRmdGames() {
        return rmdGames;
    }

    public List<GameBean> getNewGames() {
        return newGames;
    }

    public List<GameBean> getVipGames() {
        return vipGames;
    }
}
