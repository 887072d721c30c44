/*
 * Wraps the home-page banner list so the banner row can be bound as one item of its own type; the
 * list is kept as passed and may be null, which TjAdTopViewProvider shows as an empty row.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The banner row at the top of the recommend page.
 */
public class TjAdTop {
    private List<HomePage1Data.DataBean.HometopperBean.ListBean> list;

    public TjAdTop(List<HomePage1Data.DataBean.HometopperBean.ListBean> list) {
        this.list = list;
    }

    public List<HomePage1Data.DataBean.HometopperBean.ListBean> getList() {
        return list;
    }
}
