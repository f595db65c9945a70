/*
 * TrackImageView that the factory creates for an ImageView whose layout sets an event name.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;

class TrackImageViewImpl extends TrackImageView {
    final TrackViewFactory owner;

    TrackImageViewImpl(TrackViewFactory owner, Context context, AttributeSet attrs) {

        super(context, attrs);
        this.owner = owner;

    }

}
