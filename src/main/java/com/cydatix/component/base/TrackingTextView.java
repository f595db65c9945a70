/*
 * Trackable TextView built by TrackingLayoutFactory when a TextView in a layout has track text; it
 * keeps that factory.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cydatix.component.track.view.TrackTextView;

class TrackingTextView extends TrackTextView {

    final TrackingLayoutFactory factory;

    TrackingTextView(TrackingLayoutFactory factory, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.factory = factory;
    }
}
