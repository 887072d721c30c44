/*
 * Posts the text typed in et_feedback to user/feedback when tv_submit is tapped. The screen closes
 * once the server answers with success. The content is sent exactly as typed, empty text included,
 * and the user sees the server's own message.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.FeedBackRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

/**
 * 意见反馈: a text the user writes, sent to user/feedback; the screen closes once it is taken.
 */
public class FeedBackActivity extends ImmerseActivity {
    private EditText etFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initTitle("意见反馈");
        etFeedback = (EditText) findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        FeedBackRequestBean requestBean = new FeedBackRequestBean();
        requestBean.setContent(etFeedback.getText().toString());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The one-argument onDataSuccess is left empty. The work happens in the three-argument
        // form, which also receives the server's code and message.
        HttpCallbackDecode<Object> callback = new HttpCallbackDecode<Object>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Object data) {
            }

            @Override
            public void onDataSuccess(Object data, String code, String msg) {
                // The server's msg is the toast text. finish() then closes the screen, and the
                // typed text is discarded.
                T.show(mContext, msg);
                finish();
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        // A loading indicator is shown while the post runs, with setLoadingCancel(false) applied.
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/feedback"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }
}
