/*
 * Holds the my-games reply: DataBean has three lists of GameBeanDetail rows, and each row is a
 * hot-list row plus a reservation count and state. NewGameOrderListBean's rows extend
 * GameBeanDetail in turn, so fields added here reach the upcoming-game list too.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage/mygame: the games played, the favourites and the reservations.
 */
public class MygameBeanList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The three game lists.
     */
    public static class DataBean {
        private List<GameBeanDetail> playing;
        private List<GameBeanDetail> collect;
        private List<GameBeanDetail> ordered;

        public List<GameBeanDetail> getPlaying() {
            return playing;
        }

        public List<GameBeanDetail> getCollect() {
            return collect;
        }

        public List<GameBeanDetail> getOrdered() {
            return ordered;
        }

        /**
         * One game row; ordered is "0" not reserved, "1" reserved, "2" released.
         */
        public static class GameBeanDetail extends MoreHotListBean.DataBean.ListBean {
            /**
             * A string; parse it before doing arithmetic with it.
             */
            private String order_count;
            /**
             * Text, not a number: compare it with "0", "1" or "2"; a null value matches none of
             * them.
             */
            private String ordered;

            public String getOrder_count() {
                return order_count;
            }

            public String getOrdered() {
                return ordered;
            }
        }
    }
}
