/*
 * Overlay whose three states are set by the caller: loading, failed and hidden. A load starts with
 * showLoading and must end with showSuccess or showFail, or the progress stays. A tap on the fail
 * text starts the cycle again by calling the registered listener, whose load has to end the same
 * way.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * Covers a screen while its data loads: showLoading shows a progress, showFail a
 * "加载失败，点击重试" text whose tap shows the progress again and calls the listener, and
 * showSuccess hides the view. It starts hidden, as after showSuccess.
 */
public class LoadStatusView extends FrameLayout {
    private ProgressBar pbLoading;
    private TextView tvLoadFail;
    private OnLoadRefreshListener onLoadRefreshListener;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the attached root makes the progress bar and text its
        // children, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_load_status, this, true);
        pbLoading = (ProgressBar) findViewById(R.id.pb_load_status);
        tvLoadFail = (TextView) findViewById(R.id.tv_load_fail);
        // While shown it hides what lies under it and takes its touches.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.load_status_bg));
        }
        // A clickable overlay takes taps itself, so they do not reach the views behind it.
        setClickable(true);
        tvLoadFail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // showLoading runs before the listener, so a listener that fails at once can call
                // showFail and that state is the one left showing.
                showLoading();
                if (onLoadRefreshListener != null) {
                    onLoadRefreshListener.onLoadRefresh();
                }
            }
        });
        // Called last, after both child views are found, because it changes their visibility.
        showSuccess();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        pbLoading.setVisibility(VISIBLE);
        tvLoadFail.setVisibility(GONE);
    }

    public void showFail() {
        setVisibility(VISIBLE);
        pbLoading.setVisibility(GONE);
        tvLoadFail.setVisibility(VISIBLE);
    }

    public void showSuccess() {
        pbLoading.setVisibility(GONE);
        tvLoadFail.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setOnLoadRefreshListener(OnLoadRefreshListener listener) {
        this.onLoadRefreshListener = listener;
    }

    /**
     * Called when the fail text is tapped, to load again.
     */
    public interface OnLoadRefreshListener {
        void onLoadRefresh();
    }
}
