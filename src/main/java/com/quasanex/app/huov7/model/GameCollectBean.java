/*
 * Reports the favourite state after a toggle through data.status. A caller compares it with 2 to
 * show the game as collected, and 1 means it is not.
 */
package com.quasanex.app.huov7.model;

/**
 * Reply of homepage/gamecollecte: status 2 means the game is now a favourite, 1 that it is not.
 */
public class GameCollectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The favourite state after the toggle.
     */
    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
