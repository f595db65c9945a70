/*
 * Holds one network log row: a request's url, server, request type, content type, user agent and
 * params, plus the response code and result. It also keeps a date string and an addTime Date.
 * Fields follow NET_WORK_LOG's column order, and NetWorkLogDao fills them through the
 * eleven-argument constructor or the setters and reads them through the getters.
 */
package com.cydatix.component.db.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity mapped to table "NET_WORK_LOG".
 * Serializable so a row can travel in an Intent extra.
 */
public class NetWorkLog implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible; without it, the JVM derives one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; NetWorkLogDao.updateKeyAfterInsert then sets it to the new
     * rowid.
     */
    private Long id;
    private String url;
    private String server;
    private String requestType;
    private String contentType;
    private String userAgent;
    private String params;
    private String code;
    private String result;
    private String date;
    /**
     * Persisted as milliseconds since the epoch; the Date is kept by reference, not copied.
     */
    private Date addTime;

    public NetWorkLog() {
    }

    /**
     * Argument order equals column order: readEntity passes cursor columns 0 through 10 in exactly
     * this sequence, so reordering parameters silently swaps stored values.
     */
    public NetWorkLog(Long id, String url, String server, String requestType, String contentType, String userAgent, String params, String code, String result, String date, Date addTime) {
        this.id = id;
        this.url = url;
        this.server = server;
        this.requestType = requestType;
        this.contentType = contentType;
        this.userAgent = userAgent;
        this.params = params;
        this.code = code;
        this.result = result;
        this.date = date;
        this.addTime = addTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }
}
