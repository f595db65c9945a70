/*
 * TrackTextView that the factory creates for a TextView whose layout sets an event name.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;

class TrackTextViewImpl extends TrackTextView {
    final TrackViewFactory owner;

    TrackTextViewImpl(TrackViewFactory owner, Context context, AttributeSet attrs) {

        super(context, attrs);
        this.owner = owner;

    }

}
