package com.game.sdk.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.control.LoginControl;

import java.util.Map;

/**
 * Stand-in for the game SDK's parameter builder: the request bean's JSON fields become form
 * fields, with the session token of the signed-in user. The callbacks are made with its auth key
 * but check nothing with it.
 */
public class HttpParamsBuild {
    private final HttpParams httpParams = new HttpParams();

    public HttpParamsBuild(String json) {
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                JsonElement value = field.getValue();
                httpParams.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        if (LoginControl.getToken() != null) {
            httpParams.put("user_token", LoginControl.getToken());
        }
    }

    public String getAuthkey() {
        return "";
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }
}
