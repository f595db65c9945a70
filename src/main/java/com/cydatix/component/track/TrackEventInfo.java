package com.cydatix.component.track;

/**
 * Write-only event identity; nothing here reads the values back.
 */
public interface TrackEventInfo {

    void setEventName(String eventName);
    void setEventId(String eventId);
}
