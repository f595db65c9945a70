/*
 * Builds a square 3x3 grid of GestureLockView cells on the first measure and turns one touch drag
 * into an ordered list of cell ids. Touch events add ids to chosen through chooseAt, mark those
 * cells and remember the finger position. dispatchDraw then joins the centres of the chosen cells
 * with lines and, while the finger is down, draws a trailing line to it. On lift the pattern is
 * checked against the answer, cells of a wrong pattern switch to the error mode, and the listener
 * receives a copy of the ids.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.cydatix.chooseway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture lock. The cells have ids 1 to 9 (as in GestureSmallViewGroup); a drag records the
 * cells it passes, and when the finger lifts the listener gets the recorded ids. checkAnswer
 * compares them with the answer set by setAnswer.
 */
public class GestureLockViewGroup extends RelativeLayout {

    private int columnCount = 3;
    private int cellSize;
    private int margin;
    private GestureLockView[] views;
    /**
     * Ids in the order they were passed, each at most once; an id minus one is also the index of
     * its cell in views.
     */
    private List<Integer> chosen = new ArrayList<Integer>();
    private int[] answer;
    private int normalColor;
    private int fingerOnColor;
    private int errorColor;
    private Paint linePaint;
    private float lastX, lastY;
    private boolean tracking;
    private OnPatternListener listener;
    /**
     * Attempts left; the screen counts it down.
     */
    public int remainingTimes = 5;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalColor = getResources().getColor(R.color._999999);
        fingerOnColor = getResources().getColor(R.color.colorSubBlue);
        errorColor = getResources().getColor(R.color._ec5652);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(fingerOnColor);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.min(width, height);
        }
        // Cells are built once, on the first measure with a positive width; later measures reuse
        // them and the cell size fixed here.
        if (views == null && width > 0) {
            views = new GestureLockView[columnCount * columnCount];
            // Three cells and four gaps of half a cell fill the width.
            cellSize = width * 2 / (columnCount * 2 + columnCount + 1);
            // With columnCount 3 the divisor is 10, so a 1000-pixel width gives cells of 200 and
            // margins of 100: 100 + 3 x (200 + 100) = 1000.
            margin = cellSize / 2;
            linePaint.setStrokeWidth(cellSize * 0.08f);
            for (int i = 0; i < views.length; i++) {
                views[i] = new GestureLockView(getContext(), normalColor, fingerOnColor, errorColor);
                // Ids start at 1 so the RelativeLayout rules below can refer to them, and id minus
                // one gives back the cell's index.
                views[i].setId(i + 1);
                LayoutParams params = new LayoutParams(cellSize, cellSize);
                // Each cell sits right of its left neighbour and below the cell above it; the
                // first cell anchors the grid at the top left.
                if (i % columnCount != 0) {
                    params.addRule(RelativeLayout.RIGHT_OF, views[i - 1].getId());
                }
                if (i >= columnCount) {
                    params.addRule(RelativeLayout.BELOW, views[i - columnCount].getId());
                }
                // Only the first column gets a left margin and only the first row a top margin,
                // while every cell has right and bottom margins, so each gap is one margin wide.
                params.setMargins(i % columnCount == 0 ? margin : 0, i < columnCount ? margin : 0, margin, margin);
                addView(views[i], params);
            }
        }
        // The group is measured as an exact square of the width, reduced to the height only when
        // the height spec is not UNSPECIFIED.
        int size = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the cells exist the touch is refused, so the rest of that gesture is not
        // delivered here.
        if (views == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch clears the previous pattern and its error marks before the first
                // cell is tested.
                reset();
                tracking = true;
                chooseAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                chooseAt(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                // Error marks are set only when an answer is set and the pattern differs from it;
                // with no answer the cells keep the touched colour.
                if (answer != null && !checkAnswer()) {
                    for (GestureLockView v : views) {
                        if (chosen.contains(v.getId())) {
                            v.setMode(GestureLockView.Mode.STATUS_FINGER_UP);
                        }
                    }
                }
                if (listener != null) {
                    // The listener gets a copy, so the reset on the next touch does not empty the
                    // list it received.
                    listener.onPatternComplete(new ArrayList<Integer>(chosen));
                }
                break;
        }
        // The last position is the end point of the trailing line that dispatchDraw draws while
        // tracking.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void chooseAt(float x, float y) {
        for (GestureLockView v : views) {
            // Left and top edges count as inside, right and bottom do not; cells already chosen
            // are skipped, so crossing a cell twice records it once.
            if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()
                    && !chosen.contains(v.getId())) {
                chosen.add(v.getId());
                v.setMode(GestureLockView.Mode.STATUS_FINGER_ON);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn after the children, so they lie over the cells.
        super.dispatchDraw(canvas);
        if (views == null || chosen.isEmpty()) {
            return;
        }
        // The colour follows the first chosen cell: after a wrong pattern every chosen cell is in
        // the error mode, so all lines take the error colour.
        linePaint.setColor(views[chosen.get(0) - 1].getMode() == GestureLockView.Mode.STATUS_FINGER_UP
                ? errorColor : fingerOnColor);
        for (int i = 1; i < chosen.size(); i++) {
            GestureLockView from = views[chosen.get(i - 1) - 1];
            GestureLockView to = views[chosen.get(i) - 1];
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (tracking) {
            GestureLockView last = views[chosen.get(chosen.size() - 1) - 1];
            canvas.drawLine(centerX(last), centerY(last), lastX, lastY, linePaint);
        }
    }

    private static float centerX(GestureLockView v) {
        return (v.getLeft() + v.getRight()) / 2.0f;
    }

    private static float centerY(GestureLockView v) {
        return (v.getTop() + v.getBottom()) / 2.0f;
    }

    /**
     * Needs the cells to exist; it runs only from ACTION_DOWN, after onTouchEvent has checked
     * views.
     */
    private void reset() {
        chosen.clear();
        for (GestureLockView v : views) {
            v.setMode(GestureLockView.Mode.STATUS_NO_FINGER);
        }
    }

    /**
     * True when the last drawn pattern equals the answer.
     */
    public boolean checkAnswer() {
        // Ids must match position by position, so 1-2-3 does not equal 3-2-1, and a null answer
        // never matches.
        if (answer == null || answer.length != chosen.size()) {
            return false;
        }
        for (int i = 0; i < answer.length; i++) {
            if (answer[i] != chosen.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void setAnswer(int[] answer) {
        this.answer = answer;
    }

    public int[] getAnswer() {
        return answer;
    }

    public void setTryTimes(int times) {
        remainingTimes = times;
    }

    public void setOnGestureLockViewListener(OnPatternListener listener) {
        this.listener = listener;
    }
}
