/*
 * Plain record of one tracked event together with its current and referring pages, with a getter
 * and setter per field and no logic. eventTime is held as a string, so its format depends entirely
 * on whoever fills it. eventType is an int meant to match the PredefinedEvents codes.
 */
package com.cydatix.component.track.model;

/**
 * One tracked event, as a web page's JS stats call sends it, completed with the page places;
 * eventType follows PredefinedEvents (1 page enter, 2 page exit, 3 app background, 4 app
 * foreground).
 */
public class TrackEntity {

    private String eventId;
    private String eventName;
    /**
     * Defaults to 0, which is none of the listed codes 1 to 4, so an entity whose type was never
     * set does not look like a real event.
     */
    private int eventType;
    private String eventTime;
    private String pageId;
    private String pageName;
    private String currentUrl;
    /**
     * The three referer fields mirror pageId, pageName and currentUrl for the page the user came
     * from, and they stay null until set.
     */
    private String refererPageId;
    private String refererPageName;
    private String refererUrl;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getRefererPageId() {
        return refererPageId;
    }

    public void setRefererPageId(String refererPageId) {
        this.refererPageId = refererPageId;
    }

    public String getRefererPageName() {
        return refererPageName;
    }

    public void setRefererPageName(String refererPageName) {
        this.refererPageName = refererPageName;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }
}
