/*
 * Holds the support contact details as arrays plus two single strings. Callers read only index 0
 * of each array.
 */
package com.quasanex.app.huov7.model;

/**
 * The data of system/get_help_info: service QQ numbers, groups and hours; only the first entry
 * of each array is used.
 */
public class HelpInfoBean {
    /**
     * Reading index 0 needs the array to be non-null with length at least 1, so check it before
     * use.
     */
    private String[] qq;
    private String qq_type;
    private String[] qyqq;
    private String[] qqgroup;
    /**
     * qqgroupkey pairs with qqgroup by position, so its first entry belongs to the first group.
     */
    private String[] qqgroupkey;
    private String service_time;

    public String[] getQq() {
        return qq;
    }

    public String getQq_type() {
        return qq_type;
    }

    public String[] getQyqq() {
        return qyqq;
    }

    public String[] getQqgroup() {
        return qqgroup;
    }

    public String[] getQqgroupkey() {
        return qqgroupkey;
    }

    public String getService_time() {
        return service_time;
    }
}
