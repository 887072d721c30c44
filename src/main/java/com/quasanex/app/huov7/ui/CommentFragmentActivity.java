/*
 * Shows the timetable of servers opening for one game. onCreate reads the game id from the intent
 * and asks homepage/detail for that game. Each entry of the reply's serlist becomes one
 * StartServerView inside ll_server_line. start() does not put type in the intent, so every caller
 * gets the same screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.view.StartServerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The opening servers of one game (its homepage/detail serlist); callers pass type 1.
 */
public class CommentFragmentActivity extends ImmerseActivity {

    public static void start(Context context, int type, String gameId) {
        Intent intent = new Intent(context, CommentFragmentActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_fragment);
        initTitle("开服表");
        loadServers(getIntent().getStringExtra("gameId"));
    }

    private void loadServers(String gameId) {
        HttpParams params = AppApi.getHttpParams("homepage/detail");
        params.put("gameid", gameId + "");
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("homepage/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail result) {
                // A reply without data or serlist leaves the layout as it was inflated.
                if (result == null || result.getData() == null || result.getData().getSerlist() == null) {
                    return;
                }
                LinearLayout llServerLine = (LinearLayout) findViewById(R.id.ll_server_line);
                // Cleared first so that a second reply does not append rows twice.
                llServerLine.removeAllViews();
                // The pattern has no year and uses the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                for (StartServerInfo startServerInfo : result.getData().getSerlist()) {
                    // starttime is a string of seconds that is parsed and scaled to milliseconds,
                    // so "60" becomes 60000 ms. A value that is not a number throws
                    // NumberFormatException, which ends the loop.
                    String date = dateFormat.format(new Date(Long.parseLong(startServerInfo.getStarttime()) * 1000));
                    llServerLine.addView(new StartServerView(mContext, date, startServerInfo.getSername()));
                }
            }
        });
    }
}
