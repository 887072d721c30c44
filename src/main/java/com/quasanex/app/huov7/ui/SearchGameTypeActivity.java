/*
 * Reuses the search screen for one game type. The type's name is pre-filled in the search field,
 * and the first load asks homepage/recommand for that type's games. While the field still holds
 * exactly the type name, every page load takes that route. Otherwise it falls back to the
 * inherited keyword search.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quasanex.app.huov7.http.AppApi;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.NetRequest;

/**
 * The games of one type (a hot type of the search screen): the search screen with the type's name
 * in the search field and the type's games (homepage/recommand by type, answered through
 * SearchRecommendCallback) as the result list. A different word typed here is searched as usual.
 */
public class SearchGameTypeActivity extends SearchActivityV1 {
    private String typeid;
    private String typename;

    public static void start(Context context, String typeid, String typename) {
        Intent starter = new Intent(context, SearchGameTypeActivity.class);
        starter.putExtra("typeid", typeid);
        starter.putExtra("typename", typename);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so typeid and typename are already set if
        // getPageData runs during it.
        typeid = getIntent().getStringExtra("typeid");
        typename = getIntent().getStringExtra("typename");
        super.onCreate(savedInstanceState);
        // The field is filled before refresh so the first load sees the type name and takes the
        // type branch.
        etSearch.setText(typename);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        // TextUtils.equals is null-safe. With a null typename, even an empty field does not match,
        // so the inherited search runs.
        if (!TextUtils.equals(typename, etSearch.getText().toString().trim())) {
            super.getPageData(page);
            return;
        }
        HttpParams httpParams = AppApi.getHttpParams("homepage/recommand");
        httpParams.put("type", typeid);
        // The page number is not sent. Each load replaces items, because SearchRecommendCallback
        // clears them.
        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("homepage/recommand"), new SearchRecommendCallback(this));
    }
}
