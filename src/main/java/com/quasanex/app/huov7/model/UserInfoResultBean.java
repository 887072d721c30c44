/*
 * Holds the signed-in user's profile: names, contact details, portrait address, the ptbcnt and
 * myintegral balances and the unread flag, all as text with getters only.
 */
package com.quasanex.app.huov7.model;

/**
 * The data of user/detail: the signed-in user's profile, balances and unread-message flag ("2"
 * means unread).
 */
public class UserInfoResultBean {
    private String username;
    private String nickname;
    private String mobile;
    private String email;
    private String portrait;
    /**
     * Balances stay text; parse them before doing arithmetic.
     */
    private String ptbcnt;
    private String myintegral;
    /**
     * The same flag MessageEvent carries; compare it with "2" as a string.
     */
    private String newmsg;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPtbcnt() {
        return ptbcnt;
    }

    public String getMyintegral() {
        return myintegral;
    }

    public String getNewmsg() {
        return newmsg;
    }
}
