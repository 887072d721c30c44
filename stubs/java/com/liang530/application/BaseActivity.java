package com.liang530.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.liang530.manager.AppManager;

/**
 * Stand-in for the liang530 base activity: the context fields and hooks its subclasses use.
 */
public class BaseActivity extends AppCompatActivity {
    public String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Context context;
    protected Activity mActivity;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        context = this;
        mActivity = this;
        activity = this;
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    protected void setStatusBarColor() {
    }
}
