/*
 * Holds only the nested DataBean, whose getList yields the Goods of user/goods/list.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The user's goods from user/goods/list.
 */
public class GoodsBeanList {

    /**
     * The data of user/goods/list: the goods.
     */
    public static class DataBean {
        private List<Goods> list;

        public List<Goods> getList() {
            return list;
        }
    }
}
