/*
 * onCreate wires the button to login(). login() checks both fields and posts them to user/login
 * with a progress dialog. On success it stores the returned user_token, returns RESULT_OK to the
 * caller and closes.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.control.LoginControl;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;

/**
 * Stand-in for the sign-in service: an account and password form that signs in against the
 * backend's user/login and keeps the session it returns in LoginControl.
 */
public class LoginActivity extends ImmerseActivity {
    private EditText etUsername;
    private EditText etPassword;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * from is accepted but has no effect, so both start methods open the same screen.
     */
    public static void start(Context context, int from) {
        start(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUsername = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);
        ((Button) findViewById(R.id.btn_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the name is trimmed. The password is sent as typed, so spaces around it count.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString();
        // If either field is empty, a toast is shown and no request is made.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            T.show(mContext, getString(R.string.login_empty));
            return;
        }
        HttpParams params = AppApi.getHttpParams("user/login");
        params.put("username", username);
        params.put("password", password);
        NetRequest.request(this).setParams(params).setShowDialog(true)
                .send(AppApi.getUrl("user/login"), new HttpJsonCallBackDialog<JsonObject>() {
                    @Override
                    public void onDataSuccess(JsonObject result) {
                        // Reads data.user_token from the reply. If data or the token is missing,
                        // this line throws, so no token is saved, no success toast appears and the
                        // screen stays open.
                        LoginControl.saveToken(result.getAsJsonObject("data").get("user_token").getAsString());
                        T.show(mContext, getString(R.string.login_success));
                        // RESULT_OK tells an activity that started this one for a result that
                        // sign-in succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
