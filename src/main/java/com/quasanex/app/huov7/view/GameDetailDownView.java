/*
 * Adds nothing to GameItemDownView; the separate type gives the detail layout its own name for the
 * same control.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The download button of the game detail screen: the list rows' control (its binding is the same).
 */
public class GameDetailDownView extends GameItemDownView {
    public GameDetailDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
