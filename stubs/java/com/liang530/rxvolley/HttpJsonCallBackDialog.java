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
 * as T, the type argument of the subclass.
 */
public abstract class HttpJsonCallBackDialog<T> {
    boolean showErrorToast = true;

    // success: code 200, the answer parsed as T
    public void onDataSuccess(T data) {
    }

    // the server answered another code, or an answer that does not parse
    public void onResultError(int code, String msg, String data) {
        toast(msg);
    }

    // the same answer, for subclasses that keep the toast
    public void onError(int code, String msg, String data) {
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
        } else {
            deliverError(code, msg, answer);
        }
    }

    private void deliverError(int code, String msg, String answer) {
        onResultError(code, msg, answer);
        onError(code, msg, answer);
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
