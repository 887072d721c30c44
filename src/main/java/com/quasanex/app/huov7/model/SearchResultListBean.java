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
        public static class GameBean {
            private String gameid;
            private String gamename;
            private String icon;
            private String mobile_icon;
            private String size;
            private String tag_type;
            private String cnt;
            private List<MoreHotListBean.DataBean.NewTypeBean> new_type;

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

            public List<MoreHotListBean.DataBean.NewTypeBean> getNew_type() {
                return new_type;
            }
        }
    }
}
