/*
 * RecyclerView decoration that adds topSpace pixels above every item except the first.
 */
package com.cydatix.component.logger;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TopSpaceDecoration extends RecyclerView.ItemDecoration {
    private int topSpace;
    final WebLoggerActivity activity;

    TopSpaceDecoration(WebLoggerActivity activity, int topSpace) {
        this.activity = activity;
        this.topSpace = topSpace;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only adapter position 0 is skipped; a view with no adapter position (-1) still gets the
        // space.
        if (position != 0) {
            outRect.top = topSpace;
        }
    }
}
