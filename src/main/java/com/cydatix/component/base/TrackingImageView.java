/*
 * Trackable ImageView created by TrackingLayoutFactory when an ImageView declares track text; it
 * keeps the creating factory.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cydatix.component.track.view.TrackImageView;

class TrackingImageView extends TrackImageView {

    final TrackingLayoutFactory factory;

    TrackingImageView(TrackingLayoutFactory factory, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.factory = factory;
    }
}
