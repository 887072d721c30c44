package com.liang530.rxvolley;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liang530.application.BaseApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the liang530 JSON callback. The whole answer ({"code", "msg", "data"}) is parsed
 * as T, the type argument of the subclass. The callers override the success and error hooks
 * under several names; each is called at its one point, so whichever one a subclass overrides
 * runs.
 */
public abstract class HttpJsonCallBackDialog<T> {
    boolean showErrorToast = true;

    // success: code 200, the answer parsed as T
    public void onDataSuccess(T data) {
    }

    public void a(T data) {
    }

    public void onSuccess(T data) {
    }

    // the server answered another code, or an answer that does not parse
    public void onResultError(int code, String msg, String data) {
        toast(msg);
    }

    public void a(int code, String msg, String data) {
    }

    public void onJsonSuccess(int code, String msg, String data) {
    }

    public void onError(int code, String msg, String data) {
    }

    public void onErrorCode(int code, String msg, String data) {
    }

    public void onServerError(int code, String msg, String data) {
    }

    public void onJsonError(int code, String msg, String data) {
    }

    public void onDataError(int code, String msg, String data) {
    }

    // no answer: the network or the server failed
    public void onFailure(int errorNo, String msg, String data) {
        toast("网络异常，请稍后再试");
    }

    void deliver(String answer) {
        int code;
        String msg;
        T data;
        try {
            JsonObject object = new JsonParser().parse(answer).getAsJsonObject();
            code = object.get("code").getAsInt();
            msg = object.get("msg").getAsString();
            data = code == 200 ? new Gson().<T>fromJson(object, dataType()) : null;
        } catch (RuntimeException e) {
            deliverError(-2, "数据解析失败", answer);
            return;
        }
        if (code == 200) {
            onDataSuccess(data);
            a(data);
            onSuccess(data);
        } else {
            deliverError(code, msg, answer);
        }
    }

    private void deliverError(int code, String msg, String answer) {
        onResultError(code, msg, answer);
        a(code, msg, answer);
        onJsonSuccess(code, msg, answer);
        onError(code, msg, answer);
        onErrorCode(code, msg, answer);
        onServerError(code, msg, answer);
        onJsonError(code, msg, answer);
        onDataError(code, msg, answer);
    }

    /** Every subclass extends this class directly with a class as T. */
    private Type dataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    void toast(String text) {
        if (showErrorToast) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
