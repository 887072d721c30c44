package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The download button of the recommended-game rows: the list rows' control.
 */
public class GameRmdItemDownView extends GameItemDownView {
    public GameRmdItemDownView(Context context) {
        super(context);
    }

    public GameRmdItemDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameRmdItemDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
