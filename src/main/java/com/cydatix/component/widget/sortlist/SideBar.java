/*
 * Draws the 27 entries of LETTERS in equal-height cells down the view and maps a touch's y
 * position to one of those cells. chosen is shared between the two: onTouchEvent sets it to the
 * touched cell and invalidates, and onDraw paints that cell red and the rest grey. Lifting or
 * cancelling the touch resets chosen to -1 and hides the text view.
 */
package com.cydatix.component.widget.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A column of the letters A to Z and #. Touching or dragging over it reports the letter under the
 * finger and shows it in the given TextView until the finger lifts.
 */
public class SideBar extends View {
    /**
     * Array order defines the cell order: index i is drawn in the i-th cell from the top.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private LetterSelectedListener listener;
    private TextView textView;
    /**
     * -1 means no letter is highlighted.
     */
    private int chosen = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp is turned into pixels for this display so the letters scale with the user's font
        // size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(LetterSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The view that shows the touched letter, e.g. a large letter in the middle of the screen.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells share the height evenly: with a 540 px tall view, each of the 27 cells is 20 px.
        float cellHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.RED : Color.GRAY);
            // ascent is negative and descent positive, so subtracting their mean moves the
            // baseline down until the glyph is centred in its cell. In that 20 px example, row 0's
            // centre is at 10 px.
            float y = cellHeight * i + cellHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2.0f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 540, y = 250 gives 250 / 540 × 27 = 12.5, truncated to 12, which is M.
        // Casting truncates toward zero, so a y just above the top (−10 gives −0.5) still maps to
        // 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // The index != chosen check means holding the finger inside one cell reports the
                // letter only once; indices from beyond the bottom edge (27 and up) are dropped.
                if (index != chosen && index >= 0 && index < LETTERS.length) {
                    chosen = index;
                    if (listener != null) {
                        listener.onLetterSelected(LETTERS[index]);
                    }
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        // Redraws after every event so the red highlight follows chosen, including its reset on
        // lift.
        invalidate();
        // Returning true for the down event is what makes Android deliver the following move and
        // up events to this view.
        return true;
    }
}
