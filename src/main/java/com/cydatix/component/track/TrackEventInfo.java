package com.cydatix.component.track;

/**
 * Event identity; the track uploader reads it back when it records the event.
 */
public interface TrackEventInfo {

    void setEventName(String eventName);
    void setEventId(String eventId);
    String getEventName();
    String getEventId();
    int getEventCode();
}
