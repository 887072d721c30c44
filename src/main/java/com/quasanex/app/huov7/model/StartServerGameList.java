/*
 * Holds one page of server-opening rows under DataBean: count is the total across all pages and
 * list holds only this page, so e.g. count 35 at 10 rows per page means 4 pages.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of game/list for the server-opening lists: count of all rows and one page of them.
 */
public class StartServerGameList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The total row count and this page's rows.
     */
    public static class DataBean {
        private int count;
        private List<StartServerGameBean> list;

        public int getCount() {
            return count;
        }

        public List<StartServerGameBean> getList() {
            return list;
        }
    }
}
