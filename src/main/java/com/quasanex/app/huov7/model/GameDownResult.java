/*
 * Holds the download addresses of a game along with its updated download count. A caller goes
 * through list and chooses an in-app download or a page for each address by its type.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The data of game/down: the download addresses and the game's download count.
 */
public class GameDownResult {
    private List<GameDown> list;
    /**
     * Text, like GameBean's downcnt, so it can replace that value directly.
     */
    private String downcnt;

    public List<GameDown> getList() {
        return list;
    }

    public String getDowncnt() {
        return downcnt;
    }

    /**
     * One address: type "1" is downloaded in the app, any other type is opened as a page.
     */
    public static class GameDown {
        /**
         * Text, so compare it with "1" and not with the int 1.
         */
        private String type;
        private String name;
        private String url;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
