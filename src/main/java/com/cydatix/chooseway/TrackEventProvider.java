/*
 * Wraps a fixed TrackEventInfo as a Trackable whose tracking is always open; getEvent returns the
 * event given at construction.
 */
package com.cydatix.chooseway;

import com.cydatix.component.track.TrackEventInfo;
import com.cydatix.component.track.Trackable;

class TrackEventProvider implements Trackable {
    final BaseFragment fragment;
    final TrackEventInfo event;

    TrackEventProvider(BaseFragment fragment, TrackEventInfo event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public boolean isTrackOpen() {
        return true;
    }

    @Override
    public TrackEventInfo getEvent() {
        return event;
    }
}
