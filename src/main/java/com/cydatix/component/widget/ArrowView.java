/*
 * Draws a filled, anti-aliased triangle pointing up that fills the view's measured bounds, black
 * until setArrowColor changes the paint and forces a redraw.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    private Paint paint;
    private Path path;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The triangle is rebuilt from the measured size on every draw, so it follows resizes:
        // apex at top center, base along the bottom edge. Integer division puts the apex of a
        // 15-pixel-wide view at x 7.
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        path.reset();
        path.moveTo(width / 2, 0);
        path.lineTo( 0, height);
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setArrowColor(int color) {
        paint.setColor(color);
        this.invalidate();
    }
}
