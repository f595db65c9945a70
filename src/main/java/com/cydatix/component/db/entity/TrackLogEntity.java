/*
 * Holds one tracked event with sixteen fields: an id, event details (remark, id, type, class,
 * time), the user id, the current url, three referer fields, and device and app details. It has
 * only getters, setters and two constructors, and no logic or checks. The full constructor takes
 * the values in field declaration order, and every field may be null.
 */
package com.cydatix.component.db.entity;

import java.util.Date;

/**
 * Entity mapped to table "TRACK_LOG_ENTITY".
 */
public class TrackLogEntity {
    /**
     * Boxed Long, so null marks an entity that has no id yet.
     */
    private Long id;
    private String eventRemark;
    private String userID;
    private String eventID;
    /**
     * Boxed Integer so the type can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer eventType;
    private String deviceInfo;
    private String currentUrl;
    private String osVersion;
    private String deviceScreen;
    /**
     * refererUrl, refererPage and refererID are independent strings; nothing here keeps them
     * consistent with each other.
     */
    private String refererUrl;
    private String refererPage;
    private String refererID;
    /**
     * Kept by reference, so mutating the passed Date later changes this event's time.
     */
    private Date eventTime;
    private String appVersion;
    private String deviceID;
    private String eventClass;

    public TrackLogEntity() {
    }

    /**
     * Sixteen positional parameters, most of them String, so swapping neighbours such as
     * refererUrl and refererPage still compiles and stores values in the wrong fields.
     */
    public TrackLogEntity(Long id, String eventRemark, String userID, String eventID, Integer eventType, String deviceInfo, String currentUrl, String osVersion, String deviceScreen, String refererUrl, String refererPage, String refererID, Date eventTime, String appVersion, String deviceID, String eventClass) {
        this.id = id;
        this.eventRemark = eventRemark;
        this.userID = userID;
        this.eventID = eventID;
        this.eventType = eventType;
        this.deviceInfo = deviceInfo;
        this.currentUrl = currentUrl;
        this.osVersion = osVersion;
        this.deviceScreen = deviceScreen;
        this.refererUrl = refererUrl;
        this.refererPage = refererPage;
        this.refererID = refererID;
        this.eventTime = eventTime;
        this.appVersion = appVersion;
        this.deviceID = deviceID;
        this.eventClass = eventClass;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEventRemark() {
        return eventRemark;
    }

    public void setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceScreen() {
        return deviceScreen;
    }

    public void setDeviceScreen(String deviceScreen) {
        this.deviceScreen = deviceScreen;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    public String getRefererPage() {
        return refererPage;
    }

    public void setRefererPage(String refererPage) {
        this.refererPage = refererPage;
    }

    public String getRefererID() {
        return refererID;
    }

    public void setRefererID(String refererID) {
        this.refererID = refererID;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEventClass() {
        return eventClass;
    }

    public void setEventClass(String eventClass) {
        this.eventClass = eventClass;
    }
}
