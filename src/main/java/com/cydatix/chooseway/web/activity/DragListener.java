/*
 * Drag listener for the activity's drawer that returns false for every event, so it consumes no
 * drag.
 */
package com.cydatix.chooseway.web.activity;

import android.view.DragEvent;
import android.view.View;

class DragListener implements View.OnDragListener {

    final WebViewActivity activity;

    DragListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        return false;
    }
}
