/*
 * Frame layout that shows its children with rounded corners by drawing them into an offscreen
 * layer and then erasing each corner piece outside a quarter circle. Radii are read from styled
 * attributes at construction. dispatchDraw saves the layer, lets the children draw, cuts the
 * corners with a DST_OUT paint and restores the layer onto the real canvas. A corner whose radius
 * is 0 or less stays square.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cydatix.chooseway.R;

public class RoundAngleFrameLayout extends FrameLayout {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private Paint cornerPaint;
    private Paint layerPaint;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, as from the one-argument constructor, all four radii stay 0 and no
        // corner is cut.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.RoundAngleFrameLayout);
            // Index 0 is a shared radius that serves as the default for the per-corner values at
            // indexes 1 to 4, so setting only it rounds every corner alike.
            float radius = a.getDimension(0, 0f);
            topLeftRadius = a.getDimension(1, radius);
            topRightRadius = a.getDimension(2, radius);
            bottomLeftRadius = a.getDimension(3, radius);
            bottomRightRadius = a.getDimension(4, radius);
            a.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        // DST_OUT clears the layer's pixels wherever this paint covers them. Only the paint's
        // alpha counts, so white just means fully opaque.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer confines the erasing to what the children drew; DST_OUT straight on the canvas
        // would also clear whatever lies beneath this view.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint,
                Canvas.MATRIX_SAVE_FLAG |
                        Canvas.CLIP_SAVE_FLAG |
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG |
                        Canvas.ALL_SAVE_FLAG
        );
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }


    private void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius <= 0) return;
        Path path = new Path();
        path.moveTo(0, topLeftRadius);
        // 指定路线
        path.lineTo(0, 0);
        path.lineTo(topLeftRadius, 0);
        // The arc in the 2r box runs from the circle's top point (r, 0) counter-clockwise to its
        // left point (0, r). The closed path is therefore the corner piece outside the curve.
        path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius <= 0) return;
        int width = getWidth();
        Path path = new Path();
        path.moveTo(width - topRightRadius, 0);
        path.lineTo(width, 0);
        path.lineTo(width, topRightRadius);
        // Runs from the right point (width, r) up to the top point (width - r, 0).
        path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius <= 0) return;
        int height = getHeight();
        Path path = new Path();
        path.moveTo(0, height - bottomLeftRadius);
        path.lineTo(0, height);
        path.lineTo(bottomLeftRadius, height);
        // Runs clockwise from the bottom point (r, height) to the left point (0, height - r).
        path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius <= 0) return;
        int height = getHeight();
        int width = getWidth();
        Path path = new Path();
        path.moveTo(width - bottomRightRadius, height);
        path.lineTo(width, height);
        path.lineTo(width, height - bottomRightRadius);
        // Runs clockwise from (width, height - r) to (width - r, height).
        path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }
}
