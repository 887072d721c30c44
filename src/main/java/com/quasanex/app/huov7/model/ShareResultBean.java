/*
 * Holds the share reply: DateBean carries the share id, title, text and link to share, plus
 * sharetotal and memcnt, all as text.
 */
package com.quasanex.app.huov7.model;

/**
 * Reply of share/detail: the share link and texts, and the user's share earnings.
 */
public class ShareResultBean {
    private DateBean data;

    public DateBean getData() {
        return data;
    }

    /**
     * Share id, title, text and link, the coins earned and the friends invited.
     */
    public static class DateBean {
        private String shareid;
        private String title;
        private String sharetext;
        private String url;
        /**
         * sharetotal and memcnt are strings; parse them before adding or comparing.
         */
        private String sharetotal;
        private String memcnt;

        public String getShareid() {
            return shareid;
        }

        public String getTitle() {
            return title;
        }

        public String getSharetext() {
            return sharetext;
        }

        public String getUrl() {
            return url;
        }

        public String getSharetotal() {
            return sharetotal;
        }

        public String getMemcnt() {
            return memcnt;
        }
    }
}
