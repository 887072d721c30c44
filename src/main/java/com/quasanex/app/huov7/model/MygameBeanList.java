package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage/mygame: the games played, the favourites and the reservations.
 */
public class MygameBeanList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The three game lists.
     */
    public static class DataBean {
        private List<GameBeanDetail> playing;
        private List<GameBeanDetail> collect;
        private List<GameBeanDetail> ordered;

        public List<GameBeanDetail> getPlaying() {
            return playing;
        }

        public List<GameBeanDetail> getCollect() {
            return collect;
        }

        public List<GameBeanDetail> getOrdered() {
            return ordered;
        }

        /**
         * One game row; ordered is "0" not reserved, "1" reserved, "2" released.
         */
        public static class GameBeanDetail {
            private String gameid;
            private String gamename;
            private String icon;
            private String mobile_icon;
            private String size;
            private String cnt;
            private String tag_type;
            private String order_count;
            private String ordered;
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

            public String getCnt() {
                return cnt;
            }

            public String getTag_type() {
                return tag_type;
            }

            public String getOrder_count() {
                return order_count;
            }

            public String getOrdered() {
                return ordered;
            }

            public List<MoreHotListBean.DataBean.NewTypeBean> getNew_type() {
                return new_type;
            }
        }
    }
}
