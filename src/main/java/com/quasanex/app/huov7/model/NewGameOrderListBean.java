/*
 * Holds the upcoming-game reply in three levels: the outer bean, DataBean with orderList, and
 * OderListBean rows. Each row inherits every hot-list and my-games field, including ordered, and
 * adds a release time and screenshots.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage/newgamelist: the upcoming games that can be reserved.
 */
public class NewGameOrderListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The upcoming games.
     */
    public static class DataBean {
        private List<OderListBean> orderList;

        public List<OderListBean> getOrderList() {
            return orderList;
        }

        /**
         * One upcoming game: a my-games row with up_time (epoch seconds as text) and screenshots.
         */
        public static class OderListBean extends MygameBeanList.DataBean.GameBeanDetail {
            /**
             * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date, e.g.
             * "1500000000" becomes 1500000000000 ms.
             */
            private String up_time;
            /**
             * Each ImageBean carries only its url; the list is null when the reply has none.
             */
            private List<ImageBean> image;

            public String getUp_time() {
                return up_time;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            /**
             * One screenshot.
             */
            public static class ImageBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
