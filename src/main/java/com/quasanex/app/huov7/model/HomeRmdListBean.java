/*
 * Holds the recommend page's reply: the type list and one page of recommended games, each with its
 * own total count. The class and its nested types are Serializable. The game rows inherit their
 * fields through two parents, first HomeClassifyListBean's RmdBean and then MoreHotListBean's
 * ListBean, so rows from the home, classify and hot lists share one shape.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of homepage/recommand: the type list and one page of recommended games.
 */
public class HomeRmdListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One game type: its numeric id and name.
     */
    public static class TypeBean implements Serializable {
        /**
         * typeid is an int here, and TypeBean is the only type in this file with setters, so a
         * type entry can be built by hand as well as read.
         */
        private int typeid;
        private String typename;

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    /**
     * The type list and the recommended games.
     */
    public static class DataBean implements Serializable {
        private TypelistBean typelist;
        private RecommendBean recommend;

        public TypelistBean getTypelist() {
            return typelist;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        /**
         * The count of types and the types.
         */
        public static class TypelistBean implements Serializable {
            /**
             * The total number of types, which may differ from the size of list.
             */
            private int count;
            private List<TypeBean> list;

            public int getCount() {
                return count;
            }

            public List<TypeBean> getList() {
                return list;
            }
        }

        /**
         * The count of all recommended games and this page's rows.
         */
        public static class RecommendBean implements Serializable {
            /**
             * The total number of recommended games across all pages; with count 30 and 10 rows
             * per page, three pages exist.
             */
            private int count;
            /**
             * The getter returns this list itself, so a caller that changes it changes the bean.
             */
            private List<RmdBean> list;

            public int getCount() {
                return count;
            }

            public List<RmdBean> getList() {
                return list;
            }
        }

        /**
         * One recommended game row; it has the classify row's shape, so the search list can bind
         * it with the classify row provider.
         */
        public static class RmdBean extends HomeClassifyListBean.DataBean.RmdBean {
        }
    }
}
