/*
 * Trackable Button that TrackingLayoutFactory inflates when the layout gives no track text; it
 * keeps a reference to that factory.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cydatix.component.track.view.TrackButton;

class EmptyTextTrackButton extends TrackButton {

    final TrackingLayoutFactory factory;

    EmptyTextTrackButton(TrackingLayoutFactory factory, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.factory = factory;
    }
}
