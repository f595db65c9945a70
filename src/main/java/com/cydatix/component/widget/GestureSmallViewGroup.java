/*
 * Lays out a square grid of small dot views, three by three by default, inside a RelativeLayout,
 * and lights the dots whose ids appear in a list. The children are built once, during the first
 * onMeasure, and chained together with RIGHT_OF and BELOW rules. setResult clears every dot
 * through reset and then highlights the requested ids. The views array is only filled by
 * measuring, so setResult needs a completed measure pass first, or the loops over the array hit
 * null.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cydatix.chooseway.R;

import java.util.ArrayList;
import java.util.List;

public class GestureSmallViewGroup extends RelativeLayout {

    private int margin = 30;
    private int width;
    private int height;
    private int initialColor = 0xFFBCBCBC;
    private int selectedColor = 0xFFEC752E;
    private int normalColor = 0xFFBCBCBC;
    private int columnCount = 3;
    private int cellSize;
    private GestureSmallView[] views;
    /**
     * Holds view ids, which start at 1, not zero-based grid indices.
     */
    private List<Integer> selectedIds = new ArrayList<Integer>();
    private int[] presetIndices = {0, 1, 2, 5, 8};
    private Paint linePaint;
    private Path linePath;

    public GestureSmallViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureSmallViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialColor = getResources().getColor(R.color._999999);
        selectedColor = getResources().getColor(R.color._ec5652);
        normalColor = getResources().getColor(R.color._999999);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePath = new Path();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        Log.e("GestureLockViewGroup", "" + width);
        Log.e("GestureLockViewGroup", "" + height);
        // The grid is forced square, using the smaller of the two measured sides.
        width = width < height ? width : height;
        height = width;
        // This guard stops later measure passes from adding a second set of children.
        if (views == null) {
            views = new GestureSmallView[columnCount * columnCount];
            // Each cell is 4 units wide and each margin 1 unit, so n cells plus n+1 margins span
            // 5n+1 units. For example, a width of 320 with n=3 gives cellSize 80 and margin 20.
            cellSize = (int) (width * 4 * 1.0f / (columnCount * 5 + 1));
            margin = (int) (cellSize * 0.25);
            linePaint.setStrokeWidth(cellSize * 0.29f);
            for (int i = 0; i < views.length; i++) {
                views[i] = new GestureSmallView(getContext(),initialColor, selectedColor, normalColor);
                // Ids start at 1 because RelativeLayout rules treat 0 as unset. These same ids are
                // the values that setResult matches.
                views[i].setId(i + 1);
                LayoutParams params = new LayoutParams(cellSize, cellSize);
                // Every cell after the first in a row sits to the right of its left neighbour.
                // Every row after the first sits below the cell directly above it.
                if (i % columnCount != 0) {
                    params.addRule(RelativeLayout.RIGHT_OF, views[i - 1].getId());
                }
                if (i > columnCount - 1) {

                    params.addRule(RelativeLayout.BELOW, views[i - columnCount].getId());
                }
                // Only the first column gets a left margin and only the first row a top margin. As
                // a result, every gap between cells and every outer edge is exactly one margin
                // wide.
                int rightMargin = margin;
                int bottomMargin = margin;
                int topMargin = i >= 0 && i < columnCount ? margin : 0;
                int leftMargin = i % columnCount == 0 ? margin : 0;
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                views[i].setMode(GestureSmallView.Mode.STATUS_NO_SELECT);
                addView(views[i], params);
            }

            Log.e("GestureLockViewGroup", "mWidth = " + width + " ,  mGestureViewWidth = "
                    + cellSize + " , mMarginBetweenLockView = " + margin);
        }

    }

    /**
     * Replaces the highlighted set instead of adding to it. For example, passing [1, 2, 3] lights
     * the top row only.
     */
    public void setResult(List<Integer> res) {
        reset();
        selectedIds.addAll(res);
        highlightSelected();
    }

    private void highlightSelected() {
        Log.v("mChoose", "" + selectedIds);
        for (GestureSmallView v : views) {
            Log.v("smallGroup:id", v.getId()+" contains"+selectedIds.contains(v.getId()));
            // Ids in the list that match no view are ignored, and duplicate ids have no extra
            // effect.
            if (selectedIds.contains(v.getId())) {
                v.setMode(GestureSmallView.Mode.STATUS_SELECTED);
            }
        }
    }

    /**
     * Clears the stored ids and the line path, and returns every dot to the grey mode.
     */
    private void reset() {
        selectedIds.clear();
        linePath.reset();
        for (GestureSmallView v : views) {
            v.setMode(GestureSmallView.Mode.STATUS_NO_SELECT);
        }

    }
}
