/*
 * Base activity that adds a colored status bar, swipe-back, a title bar helper and Bugtags hooks
 * to BaseActivity's lifecycle. Each lifecycle override calls super first and then the matching
 * SwipeBackHelper or Bugtags call, and every touch event is reported to Bugtags before normal
 * dispatch. setContentView looks up huo_sdk_rl_title after inflating, so setTitleBarVisible only
 * has an effect once a layout holding that id is set. onPostCreate applies the status bar color
 * after the content exists.
 */
package com.quasanex.app.huov7.base;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bugtags.library.Bugtags;
import com.quasanex.app.huov7.R;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseActivity;

/**
 *@description 类描述：用于设置沉浸式状态栏模式Activity
 */

public class ImmerseActivity extends BaseActivity  {
    View titleView;
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This is null when the layout has no huo_sdk_rl_title view.
        titleView = findViewById(R.id.huo_sdk_rl_title);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_theme_black),0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
        setStatusBarColor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }
    
    public void setTitleBarVisible(boolean isVisible){
        // A null titleView, such as before setContentView or with a layout lacking the id, only
        // logs and leaves the screen unchanged.
        if(titleView == null){
            Log.e(TAG,"没有设置titleView");
            return;
        }
        if(isVisible){
            titleView.setVisibility(View.VISIBLE);
        }else {
            titleView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        Bugtags.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Bugtags.onPause(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Bugtags.onDispatchTouchEvent(this, event);
        // Bugtags sees the event whether or not the view hierarchy consumes it, and the dispatch
        // result is passed through unchanged.
        return super.dispatchTouchEvent(event);
    }

    /** Shows the title in the title bar, whose back button closes the screen. */
    protected void initTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tv_titleName)).setText(title);
        // Both tv_titleName and iv_titleLeft must be in the current layout, because a missing one
        // makes findViewById return null and the call throws.
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
