/*
 * Grid layout manager for RecyclerView that adds no behavior of its own; both constructors pass
 * span count, and optionally orientation and reverse order, straight to GridLayoutManager.
 */
package com.cydatix.component.ui.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class ABaseGridLayoutManager extends GridLayoutManager {

    private static final String TAG = ABaseGridLayoutManager.class.getSimpleName();

    public ABaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ABaseGridLayoutManager(Context context, int spanCount, int orientation, boolean
            reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

}
