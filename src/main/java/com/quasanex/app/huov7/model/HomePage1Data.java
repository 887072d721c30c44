/*
 * Holds the recommend page's top banners, reached through getData().getHometopper().getList().
 * Each banner is text only: an image, a title, a game id and an address. This class does not
 * choose between the game id and the address; the caller decides which one the banner opens. There
 * are only getters, so a caller reads banners and cannot build them.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage: the banners at the top of the recommend page.
 */
public class HomePage1Data {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The top banner section.
     */
    public static class DataBean {
        private HometopperBean hometopper;

        public HometopperBean getHometopper() {
            return hometopper;
        }

        /**
         * The banner list.
         */
        public static class HometopperBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One banner: its image, title and the game or page it opens.
             */
            public static class ListBean {
                /**
                 * All four fields are text, so gameid is a string even though it names a game.
                 */
                private String title;
                private String image;
                private String gameid;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getImage() {
                    return image;
                }

                public String getGameid() {
                    return gameid;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
