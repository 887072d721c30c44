/*
 * Adds nothing to GameItemDownView beyond its own name for the recommended rows' layout.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The download button of the recommended-game rows: the list rows' control.
 */
public class GameRmdItemDownView extends GameItemDownView {
    public GameRmdItemDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
