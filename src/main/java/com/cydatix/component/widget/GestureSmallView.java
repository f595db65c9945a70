/*
 * Draws one filled circle centered in a square cell, grey or highlighted depending on the current
 * mode. The owner picks the mode through setMode, which forces a redraw. onMeasure computes the
 * circle geometry that onDraw reads, so drawing assumes a measure pass has already run.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class GestureSmallView extends View {

    private Mode mode = Mode.STATUS_NO_SELECT;
    /**
     * Half of this inset is taken off the radius, so the circle stays just inside a third of the
     * cell.
     */
    private int strokeInset = 2;
    private float ratio = 0.3f;
    private int normalColor;
    private int initialColor,selectedColor;
    private Paint paint;
    private int radius;
    private int size;
    private int centerX,centerY;
    private int height;

    public GestureSmallView(Context context,int initialColor,int selectedColor,int normalColor) {
        super(context);
        this.normalColor = normalColor;
        this.initialColor = initialColor;
        this.selectedColor = selectedColor;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        size = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The cell is treated as a square whose side is the smaller of the measured width and
        // height.
        size = size < height ? size : height;
        centerX = centerY = size / 2;
        // Example: a 90 px cell gives a center at 45 and a radius of 30 - 1 = 29.
        radius = (size / 3);

        radius -= strokeInset / 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both modes fill a circle with the same geometry and differ only in color. The one Paint
        // is shared across draws, so the style is set again in each branch.
        switch (mode) {
            case STATUS_NO_SELECT:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(normalColor);
                paint.setStrokeWidth(2);
                canvas.drawCircle(centerX,centerY,radius,paint);
                break;
            case STATUS_SELECTED:

                paint.setColor(selectedColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX,centerY,radius,paint);

                break;
        }
    }

    /**
     * invalidate schedules onDraw, so a mode change shows up on the next frame.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    enum Mode {
        STATUS_NO_SELECT,   //初始状态
        STATUS_SELECTED,    //已选中
    }
}
