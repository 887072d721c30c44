package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The data of user/recharge/rclist: the count of all recharges and one page of them.
 */
public class ChargeRecordListBean {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One recharge: order, amount paid, platform coins bought, way of payment, status ("2" paid)
     * and time.
     */
    public static class ListBean {
        private String orderid;
        private String amount;
        private String ptb_cnt;
        private String paytype;
        private String status;
        private String remark;
        private String create_time;
        private String time;

        public String getOrderid() {
            return orderid;
        }

        public String getAmount() {
            return amount;
        }

        public String getPtb_cnt() {
            return ptb_cnt;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTime() {
            return time;
        }
    }
}
