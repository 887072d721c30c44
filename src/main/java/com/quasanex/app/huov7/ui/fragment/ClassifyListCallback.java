/*
 * Reacts to a classify-list reply only by asking fragment to redraw. The reply itself is read no
 * further than the null checks.
 */
package com.quasanex.app.huov7.ui.fragment;

import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.liang530.rxvolley.HttpJsonCallBackDialog;

/**
 * Refreshes the list from cachedData when the reply has data. Errors and failures do nothing, and
 * fragment must be set before a reply.
 */
class ClassifyListCallback extends HttpJsonCallBackDialog<HomeClassifyListBean> {
    MainClassifyDetailFragment fragment;

    @Override
    public void onDataSuccess(HomeClassifyListBean data) {

        // A reply whose data is null carries no list, so the fragment is left as it was.
        if(data != null && data.getData()!=null){
            fragment.refreshItems();
        }
    }

    @Override
    public void onError(int errorNo, String strMsg, String rawJson) {

    }

    @Override
    public void onFailure(int errorNo, String strMsg, String rawJson) {

    }
}
