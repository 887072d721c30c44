/*
 * Wraps a content TextView and a toggle TextView in a vertical layout. setText resets to the
 * collapsed state and, after layout, shows the toggle only if the text runs past three lines. A
 * click on the whole view then calls toggle, which measures the target height and animates the
 * content's layout height to it. When the animation ends, normal sizing is restored. The animator
 * field is shared, so a new setText or toggle first cancels any animation still running.
 */
package com.quasanex.app.huov8.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * A text shown in its first lines with a "展开" toggle below when it is longer; a tap anywhere on it
 * grows it to its full height ("收起" then shrinks it back), animating the height. setText shows a
 * new text collapsed.
 */
public class TextViewExpandableAnimation extends LinearLayout {
    /**
     * The line cap while collapsed, and also the threshold for showing the toggle.
     */
    private static final int COLLAPSED_LINES = 3;
    private static final long DURATION_MS = 250;

    private TextView tvContent;
    private TextView tvToggle;
    private boolean expanded;
    private ValueAnimator animator;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the two views become children of this layout and can
        // be found on it.
        LayoutInflater.from(context).inflate(R.layout.view_expandable_text, this, true);
        tvContent = (TextView) findViewById(R.id.tv_expand_content);
        tvToggle = (TextView) findViewById(R.id.tv_expand_toggle);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing for short texts, because their toggle stays GONE.
                if (tvToggle.getVisibility() == VISIBLE) {
                    toggle();
                }
            }
        });
    }

    public void setText(String text) {
        if (animator != null) {
            // Cancelling fires the old animation's end listener first, which reapplies that run's
            // state. The lines below then override it.
            animator.cancel();
        }
        expanded = false;
        tvContent.setText(text);
        tvContent.setMaxLines(COLLAPSED_LINES);
        resetHeight();
        tvToggle.setText(R.string.expandable_open);
        // The toggle stays hidden until the posted check decides, so a short text never flashes
        // it.
        tvToggle.setVisibility(GONE);
        // The line count is known only once the text has been laid out.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = tvContent.getLayout();
                // If there is no layout yet, the toggle stays hidden.
                boolean longer = layout != null && layout.getLineCount() > COLLAPSED_LINES;
                tvToggle.setVisibility(longer ? VISIBLE : GONE);
            }
        });
    }

    private void toggle() {
        if (animator != null) {
            animator.cancel();
        }
        expanded = !expanded;
        // Takes the height as currently laid out, so reversing mid-animation starts from where the
        // text is drawn.
        int from = tvContent.getHeight();
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        // An exact current width with an unspecified height gives the full height for the new line
        // cap. For example, that is ten lines when expanding a ten-line text, or three when
        // collapsing it.
        tvContent.measure(MeasureSpec.makeMeasureSpec(tvContent.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int to = tvContent.getMeasuredHeight();
        // While shrinking, all lines stay drawn so the text is cut by the height, not at once.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvToggle.setText(expanded ? R.string.expandable_close : R.string.expandable_open);

        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = tvContent.getLayoutParams();
                lp.height = (Integer) animation.getAnimatedValue();
                tvContent.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                // Returns to WRAP_CONTENT so the view resizes on its own after later text or width
                // changes.
                resetHeight();
            }
        });
        animator.start();
    }

    private void resetHeight() {
        ViewGroup.LayoutParams lp = tvContent.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvContent.setLayoutParams(lp);
    }
}
