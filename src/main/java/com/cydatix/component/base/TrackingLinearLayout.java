/*
 * Trackable LinearLayout built by TrackingLayoutFactory when a LinearLayout in a layout has track
 * text; it keeps that factory.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cydatix.component.track.view.TrackLinearLayout;

class TrackingLinearLayout extends TrackLinearLayout {

    final TrackingLayoutFactory factory;

    TrackingLinearLayout(TrackingLayoutFactory factory, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.factory = factory;
    }
}
