package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;

/**
 * Stand-in for the ADTextView rolling text-ad view: a plain TextView. The ads it is given carry no
 * text (see AdEntity), so it rolls nothing and a tap reports nothing.
 */
public class ADTextView extends TextView {
    /** Click on the shown ad; gets that ad's text. */
    public interface OnItemClickListener {
        void onClick(String text);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
    }

    public void setTexts(ArrayList<AdEntity> texts) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }
}
