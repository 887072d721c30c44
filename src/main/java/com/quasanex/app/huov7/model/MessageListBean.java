/*
 * Holds the message list with nested Message rows; all fields have getters only and stay null
 * until filled.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The data of user/msg/list: the user's messages, newest first.
 */
public class MessageListBean {
    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    /** One message: its title, text and the time it was sent ("yyyy-MM-dd HH:mm"). */
    public static class Message {
        private String title;
        private String content;
        /**
         * Kept as text and never parsed here; string order matches time order only while every
         * entry uses the same fixed-width pattern.
         */
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
