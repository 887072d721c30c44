/*
 * Holds a response-shaped tree: an int code, a msg string and a DataBean whose four sections each
 * wrap one list of game items. Nothing is computed here; every member is a plain field whose
 * getter and setter hand the same reference straight through, so a list obtained from a getter is
 * the bean's own list. Values are filled in from outside, and any section, list or field left
 * unset reads back as null, while code reads back as 0. Every class declared in this file
 * implements Serializable, so the whole response can pass through Java serialization as one
 * object, provided the list element types are serializable too.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's fields and non-private
 * members, and adding, removing or renaming one makes copies serialized earlier fail to
 * deserialize.
 */
public class HomeNewGameListBean implements Serializable {

    /**
     * Stored as given and never checked here, so what any code value means is decided by whoever
     * reads the bean.
     */
    private int code;
    /**
     * Null unless setMsg was called with a value.
     */
    private String msg;

    /**
     * Null until set, so readers must check it before walking into the sections.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the instance held here, so edits made through it change this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups four independent sections, each a wrapper around a single list, so reaching items
     * takes two steps, e.g. getData().getToday().getList(), and any step can return null.
     */
    public static class DataBean implements Serializable {

        /**
         * Today section; its list holds TodayBean items, the variant with mobile_icon but no
         * oneword.
         */
        private TodayListBean today;

        /**
         * Newtop section; its type keeps the spelling NewGaemTopListBean, and its items are
         * NewGameBean.
         */
        private NewGaemTopListBean newtop;

        /**
         * The only nested section: a list of DateListBean groups, each pairing a date string with
         * its own item list, rather than one flat list of items.
         */
        private DateTotalListBean datelist;
        /**
         * Unlike its siblings this field is camel-cased, giving the accessor pair
         * getOrderList/setOrderList; renaming it changes the default serialized form.
         */
        private OrderListBean orderList;

        /**
         * Setters in this class replace a whole section reference; nothing merges an old list with
         * a new one.
         */
        public DateTotalListBean getDatelist() {
            return datelist;
        }

        public void setDatelist(DateTotalListBean datelist) {
            this.datelist = datelist;
        }

        public NewGaemTopListBean getNewtop() {
            return newtop;
        }

        public void setNewtop(NewGaemTopListBean newtop) {
            this.newtop = newtop;
        }

        public OrderListBean getOrderList() {
            return orderList;
        }

        public void setOrderList(OrderListBean orderList) {
            this.orderList = orderList;
        }

        public TodayListBean getToday() {
            return today;
        }

        public void setToday(TodayListBean today) {
            this.today = today;
        }

        /**
         * Item of the orderList section and the widest item class, with 15 fields: the 11 shared
         * by all four item classes (icon, gamename, packagename, runtime, downlink, classify,
         * tag_type, cnt, gameid, size, new_type) plus category, ordered, up_time and oneword.
         */
        public static class NewGameOrderBean implements Serializable{

            /**
             * Every scalar field here is a String, so any conversion is left to callers, and
             * setters store whatever they receive, null included.
             */
            private String category;
            private String icon;
            private String gamename;
            private String packagename;
            private String ordered;
            private String runtime;
            private String downlink;
            private String classify;
            private String tag_type;
            private String cnt;
            private String gameid;
            private String size;
            /**
             * The element type comes from MoreHotListBean.DataBean, so all four item classes
             * depend on that class; the list is kept as passed and may be null or empty.
             */
            private List<MoreHotListBean.DataBean.NewTypeBean> new_type;

            /**
             * Only this item class carries up_time and category.
             */
            private String up_time;
            private String oneword;

            public String getUp_time() {
                return up_time;
            }

            public void setUp_time(String up_time) {
                this.up_time = up_time;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }


            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public String getCnt() {
                return cnt;
            }

            public void setCnt(String cnt) {
                this.cnt = cnt;
            }

            public String getDownlink() {
                return downlink;
            }

            public void setDownlink(String downlink) {
                this.downlink = downlink;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * Returns the bean's own list, not a copy, so adding to or clearing it changes this
             * item for every holder of the reference.
             */
            public List<MoreHotListBean.DataBean.NewTypeBean> getNew_type() {
                return new_type;
            }

            public void setNew_type(List<MoreHotListBean.DataBean.NewTypeBean> new_type) {
                this.new_type = new_type;
            }

            public String getOneword() {
                return oneword;
            }

            public void setOneword(String oneword) {
                this.oneword = oneword;
            }

            public String getOrdered() {
                return ordered;
            }

            public void setOrdered(String ordered) {
                this.ordered = ordered;
            }

            public String getPackagename() {
                return packagename;
            }

            public void setPackagename(String packagename) {
                this.packagename = packagename;
            }

            public String getRuntime() {
                return runtime;
            }

            public void setRuntime(String runtime) {
                this.runtime = runtime;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getTag_type() {
                return tag_type;
            }

            public void setTag_type(String tag_type) {
                this.tag_type = tag_type;
            }
        }

        /**
         * Item inside one DateListBean, with 14 fields: the 11 shared ones plus ordered, oneword
         * and mobile_icon, making it the only item class with both ordered and mobile_icon.
         */
        public static class DateNewGameBean implements Serializable{

            private String icon;
            private String gamename;
            private String packagename;
            private String runtime;
            private String downlink;
            private String classify;
            private String tag_type;
            private String cnt;
            private String gameid;
            private String size;
            private List<MoreHotListBean.DataBean.NewTypeBean> new_type;

            private String ordered;
            private String oneword;
            /**
             * Kept apart from icon; nothing here falls back from one to the other when either is
             * null.
             */
            private String mobile_icon;

            public String getMobile_icon() {
                return mobile_icon;
            }

            public void setMobile_icon(String mobile_icon) {
                this.mobile_icon = mobile_icon;
            }

            public String getOrdered() {
                return ordered;
            }

            public void setOrdered(String ordered) {
                this.ordered = ordered;
            }


            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public String getCnt() {
                return cnt;
            }

            public void setCnt(String cnt) {
                this.cnt = cnt;
            }

            public String getDownlink() {
                return downlink;
            }

            public void setDownlink(String downlink) {
                this.downlink = downlink;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public List<MoreHotListBean.DataBean.NewTypeBean> getNew_type() {
                return new_type;
            }

            public void setNew_type(List<MoreHotListBean.DataBean.NewTypeBean> new_type) {
                this.new_type = new_type;
            }

            public String getOneword() {
                return oneword;
            }

            public void setOneword(String oneword) {
                this.oneword = oneword;
            }

            public String getPackagename() {
                return packagename;
            }

            public void setPackagename(String packagename) {
                this.packagename = packagename;
            }

            public String getRuntime() {
                return runtime;
            }

            public void setRuntime(String runtime) {
                this.runtime = runtime;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getTag_type() {
                return tag_type;
            }

            public void setTag_type(String tag_type) {
                this.tag_type = tag_type;
            }
        }

        /**
         * Item of the newtop section, with 12 fields: the 11 shared ones plus oneword. The four
         * item classes share no supertype, so code that handles items from several sections needs
         * a branch or a copy per class.
         */
        public static class NewGameBean implements Serializable{

            private String icon;
            private String gamename;
            private String packagename;
            private String runtime;
            private String downlink;
            private String classify;
            private String tag_type;
            private String cnt;
            private String gameid;
            private String size;
            private List<MoreHotListBean.DataBean.NewTypeBean> new_type;

            /**
             * Present in NewGameBean, DateNewGameBean and NewGameOrderBean, but absent from
             * TodayBean.
             */
            private String oneword;

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public String getCnt() {
                return cnt;
            }

            public void setCnt(String cnt) {
                this.cnt = cnt;
            }

            public String getDownlink() {
                return downlink;
            }

            public void setDownlink(String downlink) {
                this.downlink = downlink;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public List<MoreHotListBean.DataBean.NewTypeBean> getNew_type() {
                return new_type;
            }

            public void setNew_type(List<MoreHotListBean.DataBean.NewTypeBean> new_type) {
                this.new_type = new_type;
            }

            public String getOneword() {
                return oneword;
            }

            public void setOneword(String oneword) {
                this.oneword = oneword;
            }

            public String getPackagename() {
                return packagename;
            }

            public void setPackagename(String packagename) {
                this.packagename = packagename;
            }

            public String getRuntime() {
                return runtime;
            }

            public void setRuntime(String runtime) {
                this.runtime = runtime;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getTag_type() {
                return tag_type;
            }

            public void setTag_type(String tag_type) {
                this.tag_type = tag_type;
            }
        }

        /**
         * Wrapper holding only the newtop item list; the spelling of its name is part of the type,
         * so references must use it as written.
         */
        public static class NewGaemTopListBean implements Serializable{
            /**
             * Null until set; an empty list and a missing list are distinct states that a reader
             * must both handle.
             */
            private List<NewGameBean> list;

            public List<NewGameBean> getList() {
                return list;
            }

            public void setList(List<NewGameBean> list) {
                this.list = list;
            }
        }

        /**
         * Outer level of the dated section. Iterating it yields groups, and each group's getList
         * gives that date's items; two dates with 3 and 2 games give an outer list of size 2 and 5
         * items in total.
         */
        public static class DateTotalListBean implements Serializable{
            private List<DateListBean> list;

            public List<DateListBean> getList() {
                return list;
            }

            public void setList(List<DateListBean> list) {
                this.list = list;
            }
        }

        /**
         * The date is a plain String that is never parsed or compared here, so groups keep the
         * order they were added in, and nothing stops two groups from holding the same date.
         */
        public static class DateListBean implements Serializable{
            private String date;
            private List<DateNewGameBean> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<DateNewGameBean> getList() {
                return list;
            }

            public void setList(List<DateNewGameBean> list) {
                this.list = list;
            }
        }

        /**
         * Wrapper for the today section's items.
         */
        public static class TodayListBean implements Serializable{
            private List<TodayBean> list;

            public List<TodayBean> getList() {
                return list;
            }

            public void setList(List<TodayBean> list) {
                this.list = list;
            }
        }

        /**
         * Item of the today section, with 12 fields: the 11 shared ones plus mobile_icon, and no
         * oneword or ordered, so copying into another item class leaves those unset.
         */
        public static class TodayBean implements Serializable{
            private String icon;
            private String gamename;
            private String packagename;
            private String runtime;
            private String downlink;
            private String classify;
            private String tag_type;
            private String cnt;
            private String gameid;
            private String size;
            private List<MoreHotListBean.DataBean.NewTypeBean> new_type;
            private String mobile_icon;

            public String getMobile_icon() {
                return mobile_icon;
            }

            public void setMobile_icon(String mobile_icon) {
                this.mobile_icon = mobile_icon;
            }

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public String getCnt() {
                return cnt;
            }

            public void setCnt(String cnt) {
                this.cnt = cnt;
            }

            public String getDownlink() {
                return downlink;
            }

            public void setDownlink(String downlink) {
                this.downlink = downlink;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public List<MoreHotListBean.DataBean.NewTypeBean> getNew_type() {
                return new_type;
            }

            public void setNew_type(List<MoreHotListBean.DataBean.NewTypeBean> new_type) {
                this.new_type = new_type;
            }

            public String getPackagename() {
                return packagename;
            }

            public void setPackagename(String packagename) {
                this.packagename = packagename;
            }

            public String getRuntime() {
                return runtime;
            }

            public void setRuntime(String runtime) {
                this.runtime = runtime;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getTag_type() {
                return tag_type;
            }

            public void setTag_type(String tag_type) {
                this.tag_type = tag_type;
            }
        }

        /**
         * Wrapper for the orderList section, whose items are the widest item class.
         */
        public static class OrderListBean implements Serializable{

            /**
             * Items keep the order in which the list was built; nothing here sorts by ordered or
             * by any other field.
             */
            private List<NewGameOrderBean> list;

            public List<NewGameOrderBean> getList() {
                return list;
            }

            public void setList(List<NewGameOrderBean> list) {
                this.list = list;
            }
        }
    }
}
