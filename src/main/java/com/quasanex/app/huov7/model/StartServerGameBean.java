/*
 * Extends GameBean with a mobile icon, server name and start time; starttime stays text, so
 * multiply its parsed value by 1000 for APIs that take milliseconds.
 */
package com.quasanex.app.huov7.model;

/**
 * A server-opening row: a GameBean plus the server name and its start time (epoch seconds as text).
 */
public class StartServerGameBean extends GameBean {
    private String mobile_icon;
    private String starttime;
    private String sername;

    public String getMobile_icon() {
        return mobile_icon;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getSername() {
        return sername;
    }
}
