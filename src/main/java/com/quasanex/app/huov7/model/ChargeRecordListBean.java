/*
 * Holds one page of recharge records together with the total count across all pages. Comparing the
 * two tells when paging is done.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The data of user/recharge/rclist: the count of all recharges and one page of them.
 */
public class ChargeRecordListBean {
    /**
     * The total across all pages, not the size of list: with count 25 and pages of 10, three pages
     * are needed.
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
     * One recharge: its remark, amount and time.
     */
    public static class ListBean {
        /**
         * Amount, remark and time are all kept as text, exactly as received.
         */
        private String amount;
        private String remark;
        private String time;

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }
    }
}
