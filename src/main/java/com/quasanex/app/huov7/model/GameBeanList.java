/*
 * Unwraps one page of games: reaching them takes getData().getList(). The page carries only the
 * list, with no total count.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of game/list: one page of games.
 */
public class GameBeanList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The games of this page.
     */
    public static class DataBean {
        private List<GameBean> list;

        public List<GameBean> getList() {
            return list;
        }
    }
}
