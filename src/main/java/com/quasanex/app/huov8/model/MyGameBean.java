/*
 * Has no fields itself; the game list is in DataBean, and getList stays null when the reply has no
 * list, so check it before iterating. Game ids are text, matching the gameid of the account
 * request.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * The games in which the user has accounts to sell (deal/account/get_games).
 */
public class MyGameBean {

    /**
     * The data of deal/account/get_games.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One game: its id and name.
         */
        public static class ListBean {
            private String id;
            private String gamename;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }
        }
    }
}
