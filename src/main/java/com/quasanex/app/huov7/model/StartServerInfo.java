/*
 * Holds one server name and start time as plain text with getters only; unlike StartServerGameBean
 * it carries no game fields.
 */
package com.quasanex.app.huov7.model;

/**
 * One server opening of a game: starttime is epoch seconds as text.
 */
public class StartServerInfo {
    private String starttime;
    private String sername;

    public String getStarttime() {
        return starttime;
    }

    public String getSername() {
        return sername;
    }
}
