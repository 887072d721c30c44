package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of game/gametype: the game types of the classify page.
 */
public class GameClassifyListModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The types of this page.
     */
    public static class DataBean {
        private List<GameClassify> list;

        public List<GameClassify> getList() {
            return list;
        }
    }

    /**
     * One game type: its id, name, icon and number of games.
     */
    public static class GameClassify {
        private int typeid;
        private String typename;
        private String icon;
        private int gamecnt;

        public int getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public String getIcon() {
            return icon;
        }

        public int getGamecnt() {
            return gamecnt;
        }
    }
}
