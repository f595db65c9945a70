/*
 * Adapts a BaseDialogFragment and one event to Trackable for EventIds.track, holding the fragment
 * alongside the event and reporting tracking as open unconditionally.
 */
package com.cydatix.component.base;

import com.cydatix.component.track.Trackable;
import com.cydatix.component.track.TrackEventInfo;

class FragmentTrackProvider implements Trackable {

    final TrackEventInfo event;

    final BaseDialogFragment fragment;

    FragmentTrackProvider(BaseDialogFragment fragment, TrackEventInfo trackEventInfo) {
        this.fragment = fragment;
        this.event = trackEventInfo;
    }

    @Override public TrackEventInfo getEvent() {
        return event;
    }

    @Override public boolean isTrackOpen() {
        return true;
    }
}
