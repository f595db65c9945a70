/*
 * Holds one error log entry: a tag, a type, an environment, a message and a timestamp, with plain
 * getters and setters and no logic. It has no id field. The no-argument constructor leaves every
 * field null, and the other constructor sets all five fields at once.
 */
package com.cydatix.component.db.entity;

import java.util.Date;

/**
 * Entity mapped to table "ERROR_LOG".
 */
public class ErrorLog {
    private String tag;
    private String type;
    private String environment;
    private String message;
    /**
     * The Date is kept by reference, so changing the passed Date afterwards also changes this
     * entry's time.
     */
    private Date time;

    public ErrorLog() {
    }

    public ErrorLog(String tag, String type, String environment, String message, Date time) {
        this.tag = tag;
        this.type = type;
        this.environment = environment;
        this.message = message;
        this.time = time;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
