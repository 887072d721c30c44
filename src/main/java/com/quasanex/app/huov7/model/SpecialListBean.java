package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * A list of game specials, each with its own games.
 */
public class SpecialListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The specials.
     */
    public static class DataBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * One special: title, description, banner image, the game its banner opens and its
         * games.
         */
        public static class ListBeanX {
            private String title;
            private String description;
            private String image;
            private String icon_app_id;
            private GameListBean game_list;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            public String getIcon_app_id() {
                return icon_app_id;
            }

            public GameListBean getGame_list() {
                return game_list;
            }

            /**
             * The games of a special.
             */
            public static class GameListBean {
                private List<GameBean> list;

                public List<GameBean> getList() {
                    return list;
                }
            }
        }
    }
}
