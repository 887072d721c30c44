/*
 * Draws a rounded rectangle from the origin to width by height with fillPaint. When hasStroke is
 * set, it draws a second rounded rectangle with strokePaint, inset by strokeWidth on every side.
 * Both rectangles use the same radius, and the size comes from the fields rather than the
 * drawable's bounds.
 */
package com.quasanex.app.huov7.rebate.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapeDrawbleZG extends Drawable {

    private int radius;

    private Paint fillPaint;

    private boolean hasStroke;

    private Paint strokePaint;

    private int strokeWidth;

    int width;

    int height;

    boolean measured;

    private void drawFill(Canvas canvas) {
        canvas.drawRoundRect(new RectF(0, 0, width, height),
                radius, radius, fillPaint);
    }

    private void drawStroke(Canvas canvas) {
        // Example: width 100, height 40 and strokeWidth 2 give the rectangle from (2,2) to
        // (98,38).
        canvas.drawRoundRect(
                new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth),
                radius, radius, strokePaint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawFill(canvas);
        if (hasStroke) {
            drawStroke(canvas);
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
