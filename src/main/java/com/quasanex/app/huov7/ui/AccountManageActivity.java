/*
 * Shows the signed-in user's account name and phone. When the screen is created it posts an empty
 * base request to user/detail. The reply fills the two text views found in onCreate, so
 * loadUserInfo must run after they are assigned.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * 账号管理: the signed-in account and the phone bound to it, from user/detail.
 */
public class AccountManageActivity extends ImmerseActivity {
    private TextView tvAccount;
    private TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        initTitle("账号管理");
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        loadUserInfo();
    }

    private void loadUserInfo() {
        // BaseRequestBean is sent with no fields set here. HttpParamsBuild wraps its JSON and
        // supplies the auth key that the callback uses to decode the reply.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                if (data != null) {
                    tvAccount.setText(data.getUsername());
                    // A null or empty mobile shows 未绑定 instead of a blank line.
                    tvPhone.setText(TextUtils.isEmpty(data.getMobile()) ? "未绑定" : data.getMobile());
                }
            }
        };
        // setShowTs is on, no loading dialog is shown, and setLoadingCancel(false) is applied.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountManageActivity.class));
    }
}
