/*
 * Pairs a page number with offset, which serves as the page size. Both are ints and stay 0 until
 * set.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of user/recharge/rclist: the page and its size.
 */
public class ChargeRrcordListRequestBean extends BaseRequestBean {
    private int page;
    private int offset;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
