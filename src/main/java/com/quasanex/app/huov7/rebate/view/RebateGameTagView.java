/*
 * Keeps each added tag as a {text, textColor, bgColor} array and builds one TextView per tag only
 * when showTags runs. Until then the stored list and the shown views can differ. showTags always
 * rebuilds the row from scratch, giving each tag a rounded GradientDrawable background and a
 * margin from its neighbour.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of small coloured labels. Tags added with addTag appear on the next showTags (or its other
 * name refreshTags); clearTags removes them all. A colour that does not parse, such as "#null",
 * falls back to the default tag colours.
 */
public class RebateGameTagView extends LinearLayout {
    /**
     * The order of addition is the left-to-right order of the labels.
     */
    private final List<String[]> tags = new ArrayList<>();

    public RebateGameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void clearTags() {
        tags.clear();
        removeAllViews();
    }

    /**
     * Colours are "#rrggbb" or "#aarrggbb" strings.
     */
    public void addTag(String text, String textColor, String bgColor) {
        tags.add(new String[]{text, textColor, bgColor});
    }

    public void showTags() {
        // Removing the old views first makes a repeated showTags replace the row instead of adding
        // a second copy.
        removeAllViews();
        int margin = getResources().getDimensionPixelSize(R.dimen.game_tag_margin);
        int padH = getResources().getDimensionPixelSize(R.dimen.game_tag_padding_h);
        int padV = getResources().getDimensionPixelSize(R.dimen.game_tag_padding_v);
        for (int i = 0; i < tags.size(); i++) {
            String[] tag = tags.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(tag[0]);
            tv.setSingleLine(true);
            // getDimension already returns pixels, so the size is set in PX; the default SP unit
            // would scale it a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.game_tag_text_size));
            tv.setTextColor(parse(tag[1], getResources().getColor(R.color.game_tag_text)));
            tv.setPadding(padH, padV, padH, padV);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(getResources().getDimension(R.dimen.game_tag_corner));
            bg.setColor(parse(tag[2], getResources().getColor(R.color.game_tag_bg)));
            tv.setBackgroundDrawable(bg);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The margin goes only before the second and later tags, so three tags get two gaps
            // and there is none at the row's start.
            if (i > 0) {
                lp.leftMargin = margin;
            }
            addView(tv, lp);
        }
    }

    public void refreshTags() {
        showTags();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read, and that case
     * returns the fallback.
     */
    private static int parse(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
