/*
 * A getter-only holder for the invited-friends reply. data wraps the total count and a page of
 * ListBean entries, which ShareRecordRcyAadapter turns into rows.
 */
package com.quasanex.app.huov7.share.model;

import java.util.List;

/**
 * Reply of share/list: the count of invited friends and one page of them.
 */
public class ShareUserListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The count and this page's friends.
     */
    public static class DataBean {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One invited friend: name, sign-up date and the coins earned from them.
         */
        public static class ListBean {
            private String username;
            /**
             * May be null or empty; the share record adapter then shows the username instead.
             */
            private String nickname;
            private String reg_date;
            /**
             * Held as text, not a number; the adapter appends 金币 to it as it stands.
             */
            private String coin;

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReg_date() {
                return reg_date;
            }

            public String getCoin() {
                return coin;
            }
        }
    }
}
