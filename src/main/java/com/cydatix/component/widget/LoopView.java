/*
 * Draws a vertical wheel of text rows centred on the row at initPosition, moved by totalScrollY
 * pixels, with two divider lines around the middle row. Dragging changes totalScrollY directly; a
 * fling or a release starts a Timer task every 10 ms through startFling or smoothScroll. Only one
 * timer runs at a time, because each start cancels the previous one. getSelectedItem turns the
 * scroll into an index, wrapping it when looping and clamping it otherwise. notifyItemSelected
 * posts a SelectedItemNotifier 200 ms later when a listener is set.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Wheel of strings. The row in the middle is the selected one; dragging or flinging scrolls the
 * wheel, and when it comes to rest the listener gets the selected index. By default the wheel
 * loops; setNotLoop stops it at the first and last rows.
 */
public class LoopView extends View {

    List<String> items = new ArrayList<>();
    boolean isLoop = true;
    /**
     * Index that sits in the middle when totalScrollY is 0.
     */
    int initPosition = 0;
    /**
     * Pixels scrolled from initPosition; one row is lineSpacingMultiplier * maxTextHeight.
     */
    int totalScrollY = 0;
    float lineSpacingMultiplier = 2.0F;
    /**
     * Rows shown at once, odd so that one sits in the middle.
     */
    int visibleCount = 7;
    int maxTextHeight;
    /**
     * Timer of the running fling or snap task; a new task and setCurrentItem cancel it first.
     */
    Timer timer;
    Handler handler;
    OnItemSelectedListener onItemSelectedListener;

    private Paint textPaint;
    private Paint centerTextPaint;
    private Paint linePaint;
    private GestureDetector gestureDetector;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xffafafaf);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setColor(0xff313131);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.LTGRAY);
        Paint.FontMetrics fm = centerTextPaint.getFontMetrics();
        // Height of one line of text; one row is lineSpacingMultiplier times this.
        maxTextHeight = (int) Math.ceil(fm.descent - fm.ascent);
        handler = new LoopHandler(this, this);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this, this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setList(List<String> list) {
        // The selected index carries over to the new list, clamped to its size: index 8 with a
        // 5-row list becomes 4, and an empty list gives 0.
        int selected = items.isEmpty() ? initPosition : getSelectedItem(this);
        items = list == null ? new ArrayList<String>() : list;
        initPosition = Math.max(0, Math.min(selected, items.size() - 1));
        // With totalScrollY back at 0 the selection is exactly initPosition.
        totalScrollY = 0;
        invalidate();
    }

    public void setCurrentItem(int position) {
        if (timer != null) {
            // Cancelling the timer stops a fling or snap in progress from moving the wheel away
            // from the new position.
            timer.cancel();
        }
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return getSelectedItem(this);
    }

    public void setTextSize(float sp) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        textPaint.setTextSize(size);
        centerTextPaint.setTextSize(size);
        Paint.FontMetrics fm = centerTextPaint.getFontMetrics();
        // Row height follows the text size, so the view is laid out again to take the new height.
        maxTextHeight = (int) Math.ceil(fm.descent - fm.ascent);
        requestLayout();
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    /**
     * Index of the row in the middle.
     */
    static int getSelectedItem(LoopView view) {
        int size = view.items.size();
        if (size == 0) {
            return 0;
        }
        // Rounding picks the row nearest the middle: with rows of 80 pixels, totalScrollY 50
        // selects the row after initPosition.
        int index = view.initPosition + Math.round(view.totalScrollY / view.itemHeight());
        if (view.isLoop) {
            // The double modulo keeps negative indexes in range: size 5 and index -2 give 3.
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(index, size - 1));
        }
        return index;
    }

    /**
     * Snaps the wheel to the nearest row; the task then reports the selection.
     */
    static void smoothScroll(LoopView view) {
        // How far the wheel stands past a row boundary: rows of 80 and totalScrollY 250 give 10,
        // and a negative scroll gives a negative offset.
        int offset = (int) (view.totalScrollY % view.itemHeight());
        if (view.timer != null) {
            view.timer.cancel();
        }
        view.timer = new Timer();
        // The task receives the view, the offset and its own timer, and runs at once and then
        // every 10 ms.
        view.timer.schedule(new SmoothScrollTask(view, view, offset, view.timer), 0L, 10L);
    }

    final void startFling(float velocityY) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new FlingTask(this, this, velocityY, timer), 0L, 10L);
    }

    final void notifyItemSelected() {
        if (onItemSelectedListener != null) {
            // Posted on the view's message queue, so the notifier runs on the UI thread 200 ms
            // later.
            postDelayed(new SelectedItemNotifier(this, this), 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the view always fits visibleCount rows: text 40 pixels
        // high gives rows of 80 and 560 pixels for 7 rows.
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2.0F;
        float centerX = getWidth() / 2.0F;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int size = items.size();
        if (size == 0) {
            return;
        }
        // floor keeps the offset between 0 and one row even for negative scrolls: totalScrollY -30
        // with rows of 80 gives change -1 and offset 50.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        Paint.FontMetrics fm = centerTextPaint.getFontMetrics();
        // Moves the baseline so ascent and descent sit evenly around y, centring the text on its
        // row.
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = visibleCount / 2;
        // One extra row on each side is drawn so rows sliding in at the edges show at once: with 7
        // visible rows k runs from -4 to 4.
        for (int k = -half - 1; k <= half + 1; k++) {
            int index = initPosition + change + k;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            // The middle colour goes to whichever row lies within half a row of the centre.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(items.get(index), centerX, y + baseline, center ? centerTextPaint : textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // true on a fling: then the fling task moves the wheel and snaps it at the end.
        boolean flung = gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down gives a positive dy and lowers totalScrollY, which brings
                // earlier rows to the middle.
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                totalScrollY -= (int) dy;
                if (!isLoop) {
                    // The limits let the first and the last row reach the middle but no further:
                    // initPosition 2, 10 rows and rows of 80 allow -160 to 560.
                    int top = (int) (-initPosition * itemHeight());
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight());
                    totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                break;
            default:
                // Up, cancel and other actions snap to the nearest row unless a fling has taken
                // over.
                if (!flung) {
                    smoothScroll(this);
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }
}
