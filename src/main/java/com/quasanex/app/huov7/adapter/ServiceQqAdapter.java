/*
 * Opens a QQ chat with a service number by firing a view intent with a QQ-scheme address. Its
 * startQq helper, also used for joining groups, adds the new-task flag when needed and shows a
 * hint if no app takes the intent.
 */
package com.quasanex.app.huov7.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liang530.log.T;

/**
 * Hands a customer-service QQ number to the QQ app (outside this app): type "1" opens a chat with
 * a personal QQ, "2" with an enterprise QQ (qyqq).
 */
public class ServiceQqAdapter {

    public static void openQq(String qqType, Context context, String qq) {
        // Only "2" picks "crm"; any other value, null included, picks "wpa". For example, type "1"
        // yields chat_type=wpa.
        String chatType = "2".equals(qqType) ? "crm" : "wpa";
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=" + chatType + "&uin=" + qq + "&version=1"));
        startQq(context, intent);
    }

    /** Starts the QQ app's screen; a hint when QQ is not installed. */
    static void startQq(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or the system throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // ActivityNotFoundException means no installed app handles the QQ scheme. In that case
            // the user gets a hint instead of a crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.show(context, "请先安装QQ");
        }
    }
}
