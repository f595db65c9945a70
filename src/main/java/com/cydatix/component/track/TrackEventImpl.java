/*
 * Mutable event identity behind the predefined page and app events. It holds an id, a display name
 * and a type code; only the id and name can change after construction.
 */
package com.cydatix.component.track;

class TrackEventImpl implements TrackEventInfo {
    private String eventId;
    private String eventName;
    private int eventCode;

    TrackEventImpl(String eventId,String eventName, int eventCode) {
        this.eventId =eventId;
        this.eventName = eventName;
        this.eventCode = eventCode;
    }

    @Override
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public int getEventCode() {
        return eventCode;
    }

}
