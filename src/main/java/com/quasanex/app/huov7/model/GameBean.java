/*
 * Holds one game's data for the detail, list and rebate screens. Only gameid, icon, gamename and
 * size have setters, so a GameBean built by hand can carry just those four fields. All other
 * fields are read through getters only. Tags come in two shapes: type uses TypeBean with an int
 * gtype, while new_type uses TypeDetail, whose gtype is text.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * One game as the detail, list and rebate screens read it: every field is text except the lists
 * and the tag type.
 */
public class GameBean {
    private String gameid;
    private String icon;
    private String gamename;
    private String size;
    /**
     * Text, unlike TypeBean's int gtype.
     */
    private String tag_type;
    /**
     * collect, downcnt and score are text, so any counting or comparing needs parsing first.
     */
    private String collect;
    private String downcnt;
    private String welfare_description;
    private String score;
    private String desc;
    private String vip_description;
    private String rebate_description;
    private String amount;
    private String condition;
    /**
     * image holds the screenshot list; each list getter returns the list itself, so changes a
     * caller makes to it change this bean.
     */
    private List<String> image;
    private List<StartServerInfo> serlist;
    private List<TypeBean> type;
    private List<TypeDetail> new_type;

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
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

    public String getCollect() {
        return collect;
    }

    public String getDowncnt() {
        return downcnt;
    }

    public String getWelfare_description() {
        return welfare_description;
    }

    public String getScore() {
        return score;
    }

    public String getDesc() {
        return desc;
    }

    public String getVip_description() {
        return vip_description;
    }

    public String getRebate_description() {
        return rebate_description;
    }

    public String getAmount() {
        return amount;
    }

    public String getCondition() {
        return condition;
    }

    public List<String> getImage() {
        return image;
    }

    public List<StartServerInfo> getSerlist() {
        return serlist;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public List<TypeDetail> getNew_type() {
        return new_type;
    }

    /**
     * A coloured tag; gtype 1 is drawn as a tag with its own colours (hex without #).
     */
    public static class TypeBean {
        /**
         * Numeric, so compare it with 1 and not with "1".
         */
        private int gtype;
        private String name;
        /**
         * Both colours come without the leading '#', so prepend it before parsing: "ff6600"
         * becomes "#ff6600".
         */
        private String font_color;
        private String bg_color;

        public int getGtype() {
            return gtype;
        }

        public String getName() {
            return name;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getBg_color() {
            return bg_color;
        }
    }

    /**
     * A benefit mark; gtype "3", "4" and "5" are the recharge, gift and rebate marks.
     */
    public static class TypeDetail extends MoreHotListBean.DataBean.NewTypeBean {
    }
}
