package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;

/**
 * Stand-in for the ADTextView rolling text-ad view: a TextView that shows one AdEntity's text at a
 * time from the list, switching to the next every interval while attached; a tap reports the text
 * on screen to the OnItemClickListener.
 */
public class ADTextView extends TextView {
    /** Click on the shown ad; gets that ad's text. */
    public interface OnItemClickListener {
        void a(String text);
    }

    private final ArrayList<AdEntity> texts = new ArrayList<>();
    private int interval = 3000;
    private int index;
    private boolean attached;
    private OnItemClickListener onItemClickListener;

    private final Runnable switcher = new Runnable() {
        @Override
        public void run() {
            if (texts.size() > 1) {
                index = (index + 1) % texts.size();
                showCurrent();
            }
            schedule();
        }
    };

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && index < texts.size()) {
                    onItemClickListener.a(texts.get(index).getText());
                }
            }
        });
    }

    /** Time in milliseconds each text stays on screen. */
    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    /** Replaces the list (copied) and starts again from its first text. */
    public void setTexts(ArrayList<AdEntity> texts) {
        this.texts.clear();
        if (texts != null) {
            this.texts.addAll(texts);
        }
        index = 0;
        showCurrent();
        schedule();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showCurrent() {
        setText(index < texts.size() ? texts.get(index).getText() : "");
    }

    private void schedule() {
        removeCallbacks(switcher);
        if (attached && texts.size() > 1 && interval > 0) {
            postDelayed(switcher, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(switcher);
        super.onDetachedFromWindow();
    }
}
