/*
 * Adds only the user's feedback text to the base request; content stays null if setContent is
 * never called.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of user/feedback: the text the user wrote.
 */
public class FeedBackRequestBean extends BaseRequestBean {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
