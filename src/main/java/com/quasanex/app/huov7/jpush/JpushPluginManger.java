/*
 * Keeps one instance, created when the class loads; init takes the application but does nothing
 * with it.
 */
package com.quasanex.app.huov7.jpush;

import android.app.Application;

/**
 * Plain stand-in for the push service: starts nothing and receives nothing.
 */
public class JpushPluginManger {
    private static final JpushPluginManger instance = new JpushPluginManger();

    public static JpushPluginManger getInstance() {
        return instance;
    }

    public void init(Application application) {
    }
}
