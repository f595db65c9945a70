/*
 * A plain latitude and longitude pair that carries a fix from the location SDK into the logs.
 */
package com.cydatix.component.location.model;

/**
 * 定位坐标 latitude 纬度 longitude 经度
 */
public class ACHRLocation {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // The output keeps a trailing ", ", e.g. "latitude=30.5, longitude=114.3, ".
        return "latitude=" + latitude +
                ", longitude=" + longitude +
                ", ";
    }
}
