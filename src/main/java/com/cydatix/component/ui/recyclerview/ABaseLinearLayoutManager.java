/*
 * Linear layout manager for RecyclerView with no behavior of its own; its constructors forward
 * context, and optionally orientation and reverse order, unchanged to LinearLayoutManager.
 */
package com.cydatix.component.ui.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ABaseLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = ABaseLinearLayoutManager.class.getSimpleName();

    public ABaseLinearLayoutManager(Context context) {
        super(context);
    }

    public ABaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


}
