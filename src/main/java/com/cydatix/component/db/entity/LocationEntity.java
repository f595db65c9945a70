/*
 * Holds one location record: a date string, a time string and a latitude and longitude pair, with
 * plain getters and setters and no logic. Nothing here parses or checks the strings or coordinate
 * ranges.
 */
package com.cydatix.component.db.entity;

/**
 * Entity mapped to table "LOCATION_ENTITY".
 */
public class LocationEntity {
    private String date;
    private String time;
    /**
     * The coordinates are boxed Double, so an absent value is null rather than 0.0; auto-unboxing
     * a null into a double throws NullPointerException.
     */
    private Double coordinateLatitude;
    private Double coordinateLongitude;

    public LocationEntity() {
    }

    public LocationEntity(String date, String time, Double coordinateLatitude, Double coordinateLongitude) {
        this.date = date;
        this.time = time;
        this.coordinateLatitude = coordinateLatitude;
        this.coordinateLongitude = coordinateLongitude;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getCoordinateLatitude() {
        return coordinateLatitude;
    }

    public void setCoordinateLatitude(Double coordinateLatitude) {
        this.coordinateLatitude = coordinateLatitude;
    }

    public Double getCoordinateLongitude() {
        return coordinateLongitude;
    }

    public void setCoordinateLongitude(Double coordinateLongitude) {
        this.coordinateLongitude = coordinateLongitude;
    }
}
