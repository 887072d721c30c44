package com.quasanex.app.huov7.jpush;

import android.app.Application;

/**
 * Plain stand-in for the push service: keeps the application it was started with and receives
 * nothing.
 */
public class JpushPluginManger {
    private static final JpushPluginManger instance = new JpushPluginManger();
    private Application application;

    public static JpushPluginManger getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}
