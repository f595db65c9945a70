/*
 * Draws one grid cell as a ring in the colour of its mode, and adds a solid dot for the two
 * touched modes. The owning grid changes the mode through setMode, which redraws the cell.
 * onMeasure fixes the centre and radius that onDraw uses.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One cell of the gesture lock grid: a ring, filled in the middle while the finger has passed over
 * it, and in the error colour after a pattern that did not match.
 */
public class GestureLockView extends View {

    private Mode mode = Mode.STATUS_NO_FINGER;
    private int normalColor;
    private int fingerOnColor;
    private int fingerUpColor;
    private Paint paint;
    /**
     * Centre and radius in pixels, set in onMeasure from the smaller side of the view.
     */
    private int centerX, centerY;
    private int radius;

    public GestureLockView(Context context, int normalColor, int fingerOnColor, int fingerUpColor) {
        super(context);
        this.normalColor = normalColor;
        this.fingerOnColor = fingerOnColor;
        this.fingerUpColor = fingerUpColor;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        centerX = centerY = size / 2;
        // Two pixels less than half the side keep the 2-pixel stroke inside the view; a 200-pixel
        // cell gives centre 100, ring radius 98 and a dot of radius 32 (98 / 3 in integers).
        radius = size / 2 - 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (mode) {
            case STATUS_FINGER_ON:
                drawCell(canvas, fingerOnColor, true);
                break;
            case STATUS_FINGER_UP:
                drawCell(canvas, fingerUpColor, true);
                break;
            case STATUS_NO_FINGER:
                drawCell(canvas, normalColor, false);
                break;
        }
    }

    private void drawCell(Canvas canvas, int color, boolean filled) {
        paint.setColor(color);
        // The ring is stroked in every mode; the dot is drawn over it only when filled, with the
        // same paint switched to FILL.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, radius, paint);
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius / 3, paint);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    public enum Mode {
        STATUS_NO_FINGER,   //未触摸
        STATUS_FINGER_ON,   //手指经过
        STATUS_FINGER_UP,   //手指抬起,图案错误
    }
}
