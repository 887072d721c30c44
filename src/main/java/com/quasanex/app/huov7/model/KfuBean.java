/*
 * Holds the customer-service reply in three nested levels: KfuBean wraps DataBean, which carries
 * one ContactBean, a list of QuestionBean groups and the QR code address. Every class is
 * Serializable so the whole tree can be written as one object, and each nested class must stay
 * Serializable too, or writing the outer object fails. All fields have getters only and stay null,
 * or 0 for ints, until filled.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of homepage/kefu: the contact details, the question groups and the QR code image.
 */
public class KfuBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Contact, question groups (text) and QR code URL.
     */
    public static class DataBean implements Serializable {
        private ContactBean contact;
        /**
         * Named text, but it holds the question groups, not plain text.
         */
        private List<QuestionBean> text;
        private String qrcode;

        public ContactBean getContact() {
            return contact;
        }

        public List<QuestionBean> getText() {
            return text;
        }

        public String getQrcode() {
            return qrcode;
        }

        /**
         * How to reach the service: qq_type 1 shows qq, 2 shows qyqq.
         */
        public static class ContactBean implements Serializable {
            /**
             * An int, so a missing value reads as 0, which is neither of the two known types.
             */
            private int qq_type;
            private String qq;
            private String qyqq;
            private String qqgroup;
            private String qqgroupkey;
            private String wx;
            private String service_time;

            public int getQq_type() {
                return qq_type;
            }

            public String getQq() {
                return qq;
            }

            public String getQyqq() {
                return qyqq;
            }

            public String getQqgroup() {
                return qqgroup;
            }

            public String getQqgroupkey() {
                return qqgroupkey;
            }

            public String getWx() {
                return wx;
            }

            public String getService_time() {
                return service_time;
            }
        }

        /**
         * One question group: its title and [question, answer] pairs.
         */
        public static class QuestionBean implements Serializable {
            private String title;
            /**
             * Index 0 of each inner list is the question and index 1 its answer, e.g. [["How to
             * pay?", "Use the pay page."]] is one pair.
             */
            private List<List<String>> question;

            public String getTitle() {
                return title;
            }

            public List<List<String>> getQuestion() {
                return question;
            }
        }
    }
}
