/*
 * Holds the sign-in week: one SignData row per day, with signdays and signdesc alongside. Only
 * SignData.signed has a setter, so a caller can mark a day signed in place without loading the
 * list again.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The data of user/sign/list: the days of the sign-in week, the days signed so far (as text) and
 * the rules text.
 */
public class SignInResultBean {
    private List<SignData> list;
    private String signdays;
    private String signdesc;

    public List<SignData> getList() {
        return list;
    }

    public String getSigndays() {
        return signdays;
    }

    public String getSigndesc() {
        return signdesc;
    }

    /**
     * One day of the week: its number, its coins and signed ("2" signed).
     */
    public static class SignData {
        /**
         * day is an int but integral is text, so the coin amount needs parsing before any sum.
         */
        private int day;
        private String integral;
        private String signed;

        public int getDay() {
            return day;
        }

        public String getIntegral() {
            return integral;
        }

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }
    }
}
