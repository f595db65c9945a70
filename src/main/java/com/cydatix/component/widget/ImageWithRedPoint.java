/*
 * Adds a small red dot in the top-right corner, inside the padding, on top of the normal ImageView
 * drawing.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cydatix.component.helper.ListHelper;

public class ImageWithRedPoint extends ImageView {
    private Paint paint;
    /**
     * The dot is drawn only when this is true; it starts false.
     */
    private boolean showRedPoint;

    public ImageWithRedPoint(Context context) {
        this(context, null);
    }

    public ImageWithRedPoint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageWithRedPoint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public void initPaint(){
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(showRedPoint){
            // A 3.5 dp radius turned into pixels on each draw.
            int radius = ListHelper.dipToPx(getContext(), 3.5f);
            // The centre sits one radius in from the right and top padding, so the dot touches the
            // padded top-right corner.
            canvas.drawCircle(getWidth() - radius - getPaddingRight(), getPaddingTop() + radius, radius, paint);
        }
    }
}
