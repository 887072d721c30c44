/*
 * Holds one page of the news reply: the outer bean wraps DataBean, whose list holds ListBean items
 * with id, title, pudate, image and game id. No total count is carried, so the end of paging is
 * not given here.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of news/list: one page of news items.
 */
public class NewsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The news items of this page.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One news item; its id names its web page.
         */
        public static class ListBean {
            private String id;
            private String title;
            /**
             * Kept as text exactly as sent; nothing here parses it.
             */
            private String pudate;
            private String img;
            private String gameid;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPudate() {
                return pudate;
            }

            public String getImg() {
                return img;
            }

            public String getGameid() {
                return gameid;
            }
        }
    }
}
