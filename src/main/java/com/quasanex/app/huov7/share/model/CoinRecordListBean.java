/*
 * A plain holder for the coin-record reply, read only through getters. data wraps the total count
 * and one page's list of ListBean records.
 */
package com.quasanex.app.huov7.share.model;

import java.util.List;

/**
 * Reply of user/coin/list: the count of the user's coin records and one page of them.
 */
public class CoinRecordListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Compare this with the rows loaded so far to tell whether another page remains.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One record: coins, type ("1" earned, "2" spent), what for, and when (epoch seconds).
         */
        public static class ListBean {
            private String coin;
            /**
             * Kept as a string, so compare it with "1" or "2", not with numbers.
             */
            private String type;
            private String remark;
            /**
             * Held in seconds, so a java.util.Date needs the value times 1000.
             */
            private long create_time;

            public String getCoin() {
                return coin;
            }

            public String getType() {
                return type;
            }

            public String getRemark() {
                return remark;
            }

            public long getCreate_time() {
                return create_time;
            }
        }
    }
}
