/*
 * A view or page that can report an event; isTrackOpen lets the click listener skip reporting.
 */
package com.cydatix.component.track;

public interface Trackable {

    TrackEventInfo getEvent();

    boolean isTrackOpen();

}
