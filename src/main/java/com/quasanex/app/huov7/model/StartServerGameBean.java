package com.quasanex.app.huov7.model;

/**
 * A server-opening row: a GameBean plus the server name, its start time (epoch seconds as text)
 * and the one-line pitch.
 */
public class StartServerGameBean extends GameBean {
    private String mobile_icon;
    private String starttime;
    private String sername;
    private String oneword;

    public String getMobile_icon() {
        return mobile_icon;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getSername() {
        return sername;
    }

    public String getOneword() {
        return oneword;
    }
}
