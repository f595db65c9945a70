/*
 * TrackRelativeLayout that the factory creates for a RelativeLayout whose layout sets an event
 * name.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;

class TrackRelativeLayoutImpl extends TrackRelativeLayout {
    final TrackViewFactory owner;

    TrackRelativeLayoutImpl(TrackViewFactory owner, Context context, AttributeSet attrs) {

        super(context, attrs);
        this.owner = owner;

    }

}
