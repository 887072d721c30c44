/*
 * init ignores all five of its arguments.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Plain stand-in for the Umeng analytics set-up: records nothing and sends nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
