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
class SearchActivityV1$5 extends HttpJsonCallBackDialog<HomeRmdListBean> {
    final SearchActivityV1 val$activity;

    SearchActivityV1$5(SearchActivityV1 searchActivity) {
        this.val$activity = searchActivity;
    }

    @Override
    public void onDataSuccess(HomeRmdListBean res) {
        if (res != null) {

            if (res != null && res.getData() != null && res.getData().getRecommend() != null) {
                this.val$activity.items.clear();
                // The last argument is Integer.MAX_VALUE, whereas keyword results pass 1.
                this.val$activity.refreshHelper.resultLoadData(this.val$activity.items, res.getData().getRecommend().getList(), Integer.valueOf(2147483647));
            } else {
                this.val$activity.refreshHelper.resultLoadData(this.val$activity.items, new ArrayList(), null);
            }

            // Switches to the result list only if the field still holds non-blank text.
            if (!TextUtils.isEmpty(this.val$activity.etSearch.getText().toString().trim())) {
                this.val$activity.swrefresh.setVisibility(View.VISIBLE);
                this.val$activity.llHotSearch.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResultError(int ret, String msg, String data) {
        this.val$activity.refreshHelper.resultLoadData(this.val$activity.items, null, null);
    }

    @Override
    public void onFailure(int errorNo, String strMsg, String t) {
        this.val$activity.refreshHelper.resultLoadData(this.val$activity.items, null, null);
    }
}
