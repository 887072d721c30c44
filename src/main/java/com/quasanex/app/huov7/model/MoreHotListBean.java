/*
 * Holds one page of the hot-game reply: the outer bean wraps DataBean, whose count covers all
 * pages while hotlist holds only this page's rows. ListBean is the base game-row type, and
 * MygameBeanList.DataBean.GameBeanDetail and SearchResultListBean.DataBean.GameBean extend it, so
 * a field added here appears in those rows too. Every class is Serializable, so a row can be
 * written as one object along with its marks.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of homepage/hot: the total count and one page of hot or recommended games.
 */
public class MoreHotListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The count of all games and this page's rows.
     */
    public static class DataBean implements Serializable {
        /**
         * The total across all pages, not the size of hotlist; e.g. count 45 at 20 rows per page
         * means 3 pages.
         */
        private int count;
        private List<ListBean> hotlist;

        public int getCount() {
            return count;
        }

        public List<ListBean> getHotlist() {
            return hotlist;
        }

        /**
         * One game row.
         */
        public static class ListBean implements Serializable {
            private String gameid;
            private String gamename;
            private String icon;
            /**
             * icon and mobile_icon are separate addresses; neither falls back to the other here.
             */
            private String mobile_icon;
            private String size;
            private String tag_type;
            private String cnt;
            /**
             * Each row has its own list of marks; null when the reply has none.
             */
            private List<NewTypeBean> new_type;

            public String getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }

            public String getMobile_icon() {
                return mobile_icon;
            }

            public String getSize() {
                return size;
            }

            public String getTag_type() {
                return tag_type;
            }

            public String getCnt() {
                return cnt;
            }

            public List<NewTypeBean> getNew_type() {
                return new_type;
            }
        }

        /**
         * A benefit mark shared by the game rows: gtype "3", "4" or "5" and its text.
         */
        public static class NewTypeBean implements Serializable {
            /**
             * Text, so compare it with "3", not with the number 3.
             */
            private String gtype;
            private String name;

            public String getGtype() {
                return gtype;
            }

            public String getName() {
                return name;
            }
        }
    }
}
