package com.liang530.application;

import android.app.Application;

/**
 * Stand-in for the liang530 base application: keeps the one instance and sets up HTTP on create.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initHttpConfig();
    }

    protected void initHttpConfig() {
    }

    public abstract Class getHomeActivityClass();
}
