/*
 * A page reply that holds only data and no code field, so success is judged by data and its list
 * being present and non-empty, as AccountListActivity does.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * Reply of deal/account/list: one page of accounts on sale.
 */
public class ShopListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The listings of this page.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One listing: id, status, game, title, description, price and screenshots.
         */
        public static class ListBean {
            /**
             * Same int type as the id of ShopAccountDetailBean and GoodsDetailEvent, so a row's id
             * can be passed on unchanged.
             */
            private int id;
            private int status;
            private String gamename;
            private String icon;
            private String title;
            private String description;
            /**
             * Price is text, like total_price in the detail reply.
             */
            private String total_price;
            /**
             * May be null or empty when the listing has no screenshots.
             */
            private List<String> image;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
