/*
 * Drag listener set on the fragment's drawer layout; onDrag returns false for every event, so the
 * drawer declines drag events.
 */
package com.cydatix.chooseway.web.fragment;

import android.view.DragEvent;
import android.view.View;

class WebViewDragListener implements View.OnDragListener {

    final WebViewFragment fragment;

    WebViewDragListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        return false;
    }
}
