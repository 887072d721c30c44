/*
 * Reads the same reply as HomeRmdListBean but keeps only the type list, reusing HomeRmdListBean's
 * TypelistBean. The class and its DataBean are Serializable, so the type list can be serialized as
 * part of the whole.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;

/**
 * Reply of homepage/recommand read as the type list of the classify page.
 */
public class HomeClassifyListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The type list; RmdBean is the game row shape of the same reply.
     */
    public static class DataBean implements Serializable {
        /**
         * The same type as HomeRmdListBean's typelist, so one type list can serve both pages.
         */
        private HomeRmdListBean.DataBean.TypelistBean typelist;

        public HomeRmdListBean.DataBean.TypelistBean getTypelist() {
            return typelist;
        }

        /**
         * One game row of a type's list.
         */
        public static class RmdBean extends MoreHotListBean.DataBean.ListBean {
        }
    }
}
