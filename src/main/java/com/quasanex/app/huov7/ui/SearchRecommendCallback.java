/*
 * Handles a homepage/recommand response for a search screen. It replaces the activity's items with
 * the recommended games through refreshHelper and, when the search field has text, swaps the
 * hot-search panel for the result list. Error and failure answers only tell refreshHelper that
 * loading ended with no data.
 */
package com.quasanex.app.huov7.ui;

import android.text.TextUtils;
import android.view.View;

import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.liang530.rxvolley.HttpJsonCallBackDialog;

import java.util.ArrayList;

/**
 * Recommend-result callback. It writes into the activity's shared items and refreshHelper, so it
 * must only deliver while the activity is alive.
 */
class SearchRecommendCallback extends HttpJsonCallBackDialog<HomeRmdListBean> {
    /**
     * It reaches into the activity's package-visible fields items, refreshHelper, etSearch,
     * swrefresh and llHotSearch.
     */
    final SearchActivityV1 activity;

    SearchRecommendCallback(SearchActivityV1 searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onDataSuccess(HomeRmdListBean res) {
        if (res != null) {

            if (res != null && res.getData() != null && res.getData().getRecommend() != null) {
                // The list is cleared before loading, so the recommendation replaces earlier rows
                // instead of being appended.
                this.activity.items.clear();
                // The last argument is Integer.MAX_VALUE, whereas keyword results pass 1.
                this.activity.refreshHelper.resultLoadData(this.activity.items, res.getData().getRecommend().getList(), Integer.MAX_VALUE);
            } else {
                // A response without a recommend section loads an empty list with a null third
                // argument.
                this.activity.refreshHelper.resultLoadData(this.activity.items, new ArrayList(), null);
            }

            // Switches to the result list only if the field still holds non-blank text.
            if (!TextUtils.isEmpty(this.activity.etSearch.getText().toString().trim())) {
                this.activity.swrefresh.setVisibility(View.VISIBLE);
                this.activity.llHotSearch.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResultError(int ret, String msg, String data) {
        // Neither handler calls super, so any base-class error handling is skipped here.
        // refreshHelper only gets a null list.
        this.activity.refreshHelper.resultLoadData(this.activity.items, null, null);
    }

    @Override
    public void onFailure(int errorNo, String strMsg, String data) {
        this.activity.refreshHelper.resultLoadData(this.activity.items, null, null);
    }
}
