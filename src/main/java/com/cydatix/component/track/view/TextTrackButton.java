/*
 * TrackButton that the factory creates for a Button whose layout sets an event name.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;

class TextTrackButton extends TrackButton {
    final TrackViewFactory owner;

    TextTrackButton(TrackViewFactory owner, Context context, AttributeSet attrs) {

        super(context, attrs);
        this.owner = owner;

    }

}
