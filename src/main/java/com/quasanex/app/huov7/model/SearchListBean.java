/*
 * Holds the search-page reply: DataBean carries the type list one level deeper inside
 * TypelistBean, and the hot searches as GameBean pairs of id and name. TypeBean adds nothing to
 * HomeRmdListBean.TypeBean; it only gives the list element its own name in this class.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of homepage/searchrecommend: the game types and the hot searches.
 */
public class SearchListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One game type: its numeric id and name.
     */
    public static class TypeBean extends HomeRmdListBean.TypeBean {
    }

    /**
     * The type list and the hot searches.
     */
    public static class DataBean {
        /**
         * An object that holds the list, not the list itself, so reaching the types takes
         * getTypelist().getList(), and either step may return null.
         */
        private TypelistBean typelist;
        private List<GameBean> hot_search;

        public TypelistBean getTypelist() {
            return typelist;
        }

        public List<GameBean> getHot_search() {
            return hot_search;
        }

        /**
         * The types.
         */
        public static class TypelistBean {
            private List<TypeBean> list;

            public List<TypeBean> getList() {
                return list;
            }
        }

        /**
         * One hot search: the game's id and name.
         */
        public static class GameBean {
            /**
             * Only the id and name; this GameBean is not a full game row and is unrelated to
             * SearchResultListBean's GameBean.
             */
            private String gameid;
            private String gamename;

            public String getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }
        }
    }
}
