/*
 * Trackable RelativeLayout built by TrackingLayoutFactory when a RelativeLayout in a layout has
 * track text; it keeps that factory.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cydatix.component.track.view.TrackRelativeLayout;

class TrackingRelativeLayout extends TrackRelativeLayout {

    final TrackingLayoutFactory factory;

    TrackingRelativeLayout(TrackingLayoutFactory factory, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.factory = factory;
    }
}
