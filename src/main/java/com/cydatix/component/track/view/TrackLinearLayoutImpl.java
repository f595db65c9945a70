/*
 * TrackLinearLayout that the factory creates for a LinearLayout whose layout sets an event name.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;

class TrackLinearLayoutImpl extends TrackLinearLayout {
    final TrackViewFactory owner;

    TrackLinearLayoutImpl(TrackViewFactory owner, Context context, AttributeSet attrs) {

        super(context, attrs);
        this.owner = owner;

    }

}
