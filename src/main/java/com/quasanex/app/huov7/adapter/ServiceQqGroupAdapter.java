/*
 * Opens a QQ group join screen by passing the group's key inside a QQ-scheme address to the shared
 * QQ launcher.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a QQ group's join key to the QQ app (outside this app), which shows the group to join.
 */
public class ServiceQqGroupAdapter {

    public static void joinQqGroup(Context context, String key) {
        // The key is appended unencoded after an already encoded inner address, so it is used
        // exactly as given.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url="
                + "http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // Reuses the QQ launcher for its new-task flag and its not-installed hint.
        ServiceQqAdapter.startQq(context, intent);
    }
}
