package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage/newgamelist: the upcoming games that can be reserved.
 */
public class NewGameOrderListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The upcoming games.
     */
    public static class DataBean {
        private List<OderListBean> orderList;

        public List<OderListBean> getOrderList() {
            return orderList;
        }

        /**
         * One upcoming game: ordered is "0" not reserved, "1" reserved, "2" released; up_time is
         * epoch seconds as text.
         */
        public static class OderListBean {
            private String gameid;
            private String gamename;
            private String icon;
            private String size;
            private String tag_type;
            private String ordered;
            private String up_time;
            private String order_count;
            private List<ImageBean> image;

            public String getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }

            public String getSize() {
                return size;
            }

            public String getTag_type() {
                return tag_type;
            }

            public String getOrdered() {
                return ordered;
            }

            public String getUp_time() {
                return up_time;
            }

            public String getOrder_count() {
                return order_count;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            /**
             * One screenshot.
             */
            public static class ImageBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
