/*
 * Scrolls a single line of text once across the view by animating its scroll offset. setText stops
 * any current run, tells the listener onStart and posts startRun. startRun builds a linear
 * ValueAnimator over scrollX. Its end callback resets the scroll and reports onComplete, unless
 * the run was cancelled.
 */
package com.quasanex.app.huov7.rebate.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * A one-line text that runs once from the right edge until it has left on the left. The listener
 * hears onStart when a new text begins to run and onComplete when it has run through.
 */
public class MarqueeText extends TextView {
    private Listener listener;
    /**
     * The run in progress, or null when there is none. Only one runs at a time, because setText
     * stops the old run first.
     */
    private ValueAnimator animator;

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single line with no ellipsis, so the whole text is measured and drawn in one row for
        // scrolling.
        setSingleLine(true);
        setEllipsize(null);
    }

    /**
     * Shows the text and runs it once; a text that is still running is dropped.
     */
    public void setText(String text) {
        // Only calls whose argument is typed as String reach this method. A CharSequence goes to
        // TextView's own setText and starts no run.
        super.setText(text);
        stop();
        if (listener != null) {
            listener.onStart();
        }
        // Posted so that a container just made visible by onStart has laid this view out.
        post(new Runnable() {
            @Override
            public void run() {
                startRun();
            }
        });
    }

    public void setOnRunCompliteListener(Listener listener) {
        this.listener = listener;
    }

    private void startRun() {
        // Before layout the width is 0, so the screen width stands in.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int textWidth = (int) getPaint().measureText(getText().toString());
        float speed = getResources().getDimension(R.dimen.marquee_speed_per_second);
        // Animates scrollX from -width, where the text sits just past the right edge, to
        // textWidth, where it has just gone on the left. For example, width 1080, textWidth 600
        // and a speed of 200 px/s give 1680 px over 8400 ms.
        animator = ValueAnimator.ofInt(-width, textWidth);
        animator.setDuration((long) ((width + textWidth) * 1000 / speed));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() calls onAnimationCancel before onAnimationEnd, so this flag keeps a stopped
            // run from reporting onComplete.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scrollTo(0, 0);
                if (!cancelled && listener != null) {
                    listener.onComplete();
                }
            }
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Told when a text starts to run and when it has run through.
     */
    public interface Listener {
        void onComplete();

        void onStart();
    }
}
