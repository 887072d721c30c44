/*
 * Holds the search reply: DataBean's search list holds GameBean rows that add nothing to the
 * hot-list row, so each match carries every hot-list field.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage/search: the games whose name matches.
 */
public class SearchResultListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The matching games.
     */
    public static class DataBean {
        private List<GameBean> search;

        public List<GameBean> getSearch() {
            return search;
        }

        /**
         * One matching game row.
         */
        public static class GameBean extends MoreHotListBean.DataBean.ListBean {
        }
    }
}
