/*
 * Adds the goods-kind filter to the shared base request fields; is_real is text, so callers pass
 * "1" or "2", not numbers.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of user/goods/list: is_real "1" for cards and coupons, "2" for physical goods.
 */
public class MineGoodsRequestBean extends BaseRequestBean {
    private String is_real;

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }
}
