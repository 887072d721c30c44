package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of homepage/recommand read as the type list of the classify page.
 */
public class HomeClassifyListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One game type: its numeric id and name.
     */
    public static class TypeBean implements Serializable {
        private int typeid;
        private String typename;

        public int getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }
    }

    /**
     * The type list; RmdBean is the game row shape of the same reply.
     */
    public static class DataBean implements Serializable {
        private TypelistBean typelist;

        public TypelistBean getTypelist() {
            return typelist;
        }

        /**
         * The count of types and the types.
         */
        public static class TypelistBean implements Serializable {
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
         * One game row of a type's list.
         */
        public static class RmdBean implements Serializable {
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
