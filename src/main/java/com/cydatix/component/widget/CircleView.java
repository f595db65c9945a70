/*
 * Clips drawing to a circle by rebuilding a path on every draw, clipping the canvas to that path
 * and letting ImageView draw inside it.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cut to the largest circle that fits the view.
 */
public class CircleView extends ImageView {
    private Path path = new Path();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side, so a 200 by 100 view gets a circle of radius 50
        // centred at (100, 50).
        path.addCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.0f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring removes the clip, so drawing done after this view is not cut.
        canvas.restore();
    }
}
