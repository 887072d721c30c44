/*
 * Fills GameDetailV5Activity's news row from the news/list response by writing into its
 * package-visible fields: llNews, lineNews, tvNewsTitle and latestNews. A non-empty list shows the
 * row and the first entry's title; an empty list, a network failure or a result code of 400 hides
 * the row.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;

import com.quasanex.app.huov7.model.NewsListBean;
import com.liang530.rxvolley.HttpJsonCallBackDialog;

import java.util.List;

class LatestNewsCallback extends HttpJsonCallBackDialog<NewsListBean> {
    /**
     * The screen whose news views this callback shows or hides.
     */
    GameDetailV5Activity activity;

    LatestNewsCallback(GameDetailV5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataSuccess(NewsListBean result) {
        if (result != null &&
                result.getData() != null &&
                result.getData().getList()!=null&&
                result.getData().getList().size()>0) {
            activity.llNews.setVisibility(View.VISIBLE);
            activity.lineNews.setVisibility(View.VISIBLE);
            // A null first entry still leaves the row visible, with latestNews and the title
            // unchanged.
            if(result.getData().getList().get(0)!=null){
            activity.latestNews=result.getData().getList().get(0);
            if(result.getData().getList().get(0).getTitle()!=null) {
                activity.tvNewsTitle.setText(result.getData().getList().get(0).getTitle());
            }}
            List<NewsListBean.DataBean.ListBean> newsList = result.getData().getList();

        } else {
            activity.llNews.setVisibility(View.GONE);
            activity.lineNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultError(int httpCode, String errorMsg, String errorFrom) {
        // Only code 400 hides the row; other result codes leave it as it was.
        if (httpCode == 400) {
            activity.llNews.setVisibility(View.GONE);
            activity.lineNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg, String errorFrom) {

        activity.llNews.setVisibility(View.GONE);
        activity.lineNews.setVisibility(View.GONE);
    }
}
