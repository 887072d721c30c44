package com.game.sdk.http;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the game SDK's callback: the answer's "data" is parsed as T and handed to
 * onDataSuccess; any other code goes to onFailure(code, msg). Code 1002 (not signed in) also
 * opens the sign-in screen.
 */
public abstract class HttpCallbackDecode<T> extends HttpCallback {
    protected final Context context;
    private boolean showTs;
    private boolean showLoading;
    private LoadWaitDialogUtil loading;

    /**
     * authkey is ignored here, and answers are parsed as plain JSON. The game SDK's callback uses
     * that key to decode the answer before parsing it.
     */
    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    /** Every caller passes false: the waiting dialog cannot be cancelled. */
    public void setLoadingCancel(boolean loadingCancel) {
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public abstract void onDataSuccess(T data);

    public void onDataSuccess(T data, String code, String msg) {
        onDataSuccess(data);
    }

    public void onFailure(String code, String msg) {
    }

    /** Whether a 1002 answer opens the sign-in screen. */
    protected boolean loginOnNotLoggedIn() {
        return true;
    }

    @Override
    public void onPreStart() {
        if (showLoading) {
            loading = new LoadWaitDialogUtil(false, "加载中...");
            loading.show(context);
        }
    }

    @Override
    public void onSuccess(String answer) {
        dismissLoading();
        String code;
        String msg;
        T data;
        try {
            JsonObject object = new JsonParser().parse(answer).getAsJsonObject();
            code = object.get("code").getAsString();
            msg = object.get("msg").getAsString();
            JsonElement element = object.get("data");
            data = "200".equals(code) && element != null && !element.isJsonNull()
                    ? GsonUtil.getGson().<T>fromJson(element, dataType()) : null;
        } catch (RuntimeException e) {
            fail("-2", "数据解析失败");
            return;
        }
        if ("200".equals(code)) {
            onDataSuccess(data, code, msg);
        } else {
            if ("1002".equals(code) && loginOnNotLoggedIn() && context != null) {
                Intent login = new Intent("com.game.sdk.action.LOGIN").setPackage(context.getPackageName());
                if (!(context instanceof android.app.Activity)) {
                    login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(login);
            }
            fail(code, msg);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        dismissLoading();
        fail(String.valueOf(errorNo), "网络异常，请稍后再试");
    }

    private void fail(String code, String msg) {
        if (showTs) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        onFailure(code, msg);
    }

    private void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * T of the subclass. A raw anonymous subclass has no type argument at run time; its own
     * one-argument handler method names the type instead.
     */
    private Type dataType() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
        }
        for (Method method : getClass().getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (Modifier.isPublic(method.getModifiers()) && parameters.length >= 1
                    && parameters[0] != Object.class && !parameters[0].isPrimitive()
                    && parameters[0] != String.class && !method.getName().equals("onDataSuccess")) {
                return parameters[0];
            }
        }
        return Object.class;
    }
}
