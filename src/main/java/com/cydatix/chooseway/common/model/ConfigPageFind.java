/*
 * Serializable bean holding five values, each with a plain getter and setter, plus a toString that
 * prints all of them. Being Serializable, an instance can be put into a Bundle or Intent extra.
 */
package com.cydatix.chooseway.common.model;

import java.io.Serializable;

public class ConfigPageFind implements Serializable{
    /**
     * time is an int, so it reads 0 when never set; the String fields stay null and print as
     * 'null' inside the quotes in toString.
     */
    private int time;
    private String version;
    private String adImage;
    private String action;
    private String locationPath;

    @Override
    public String toString() {
        return "ConfigPageFind{" +
                "time=" + time +
                ", version='" + version + '\'' +
                ", adImage='" + adImage + '\'' +
                ", action='" + action + '\'' +
                ", locationPath='" + locationPath + '\'' +
                '}';
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLocationPath() {
        return locationPath;
    }

    public void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }
}
