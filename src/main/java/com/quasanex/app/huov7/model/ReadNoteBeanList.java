/*
 * Wraps a single data field of type DataBeanList, a nested class declaring no fields.
 */
package com.quasanex.app.huov7.model;

public class ReadNoteBeanList extends BaseModel {

    private DataBeanList data;

    public DataBeanList getData() {
        return data;
    }

    public void setData(DataBeanList data) {
        this.data = data;
    }

    public static class DataBeanList {


    }
}
