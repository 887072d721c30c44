/*
 * Holds the reply of the account-deal listings page as four lists of the same listing type,
 * reached through getData. There are only getters, so a caller reads the lists and cannot fill
 * them. Every listing value is text, and callers parse numbers and times themselves.
 */
package com.quasanex.app.huov7.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of homepage/accountdeal: listings on sale, sold, and the user's own sales and purchases.
 */
public class AccountDealBeanList {
    /**
     * The only way to reach the four lists is getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The four listing lists.
     */
    public static class DataBean {
        /**
         * The lists map as follows: newlist holds listings on sale, already the sold ones, mysell
         * the user's own sales and mybuy the user's purchases.
         */
        private List<DataBeanDetail> newlist;
        private List<DataBeanDetail> already;
        private List<DataBeanDetail> mysell;
        private List<DataBeanDetail> mybuy;

        public List<DataBeanDetail> getNewlist() {
            return newlist;
        }

        public List<DataBeanDetail> getAlready() {
            return already;
        }

        public List<DataBeanDetail> getMysell() {
            return mysell;
        }

        public List<DataBeanDetail> getMybuy() {
            return mybuy;
        }

        /**
         * One account listing, all text: status "1" in review, "2" on sale, "3" withdrawn, "4"
         * sold; times are epoch seconds.
         */
        public static class DataBeanDetail {
            /**
             * The listing's id as text; it is the value AccountDealCancelRequestBean.setId takes
             * to withdraw the listing.
             */
            private String id;
            private String app_id;
            private String gamename;
            private String icon;
            private String mem_id;
            private String mg_mem_id;
            private String nickname;
            private String server;
            /**
             * Price and amount are text, so a caller must parse them before doing arithmetic.
             */
            private String price;
            private String amount;
            private String title;
            private String description;
            /**
             * Text, so compare it as a string, as in "2".equals(status), and not with an int.
             */
            private String status;
            /**
             * Epoch seconds as text: parse the value and multiply by 1000 for a millisecond time,
             * so "1500000000" gives 1500000000000.
             */
            private String create_time;
            private String update_time;
            /**
             * The getter returns this list itself, so changes a caller makes to it show up in the
             * bean.
             */
            private ArrayList<String> images;

            public String getId() {
                return id;
            }

            public String getApp_id() {
                return app_id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }

            public String getMem_id() {
                return mem_id;
            }

            public String getMg_mem_id() {
                return mg_mem_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getServer() {
                return server;
            }

            public String getPrice() {
                return price;
            }

            public String getAmount() {
                return amount;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public ArrayList<String> getImages() {
                return images;
            }
        }
    }
}
