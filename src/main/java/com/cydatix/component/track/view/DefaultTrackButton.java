/*
 * TrackButton that the factory creates for a Button whose layout gives no event name.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;

class DefaultTrackButton extends TrackButton {
    final TrackViewFactory owner;

    DefaultTrackButton(TrackViewFactory owner, Context context, AttributeSet attrs) {

        super(context, attrs);
        this.owner = owner;

    }

}
