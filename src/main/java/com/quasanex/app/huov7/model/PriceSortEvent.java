/*
 * Carries one sort-type String, stored as given with no check.
 */
package com.quasanex.app.huov7.model;

//价格排序事件
public class PriceSortEvent {
    public String sorttype;//排序方式

    public PriceSortEvent(String sorttype) {
        this.sorttype = sorttype;
    }
}
