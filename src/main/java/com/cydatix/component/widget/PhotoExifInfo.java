/*
 * Immutable holder for the EXIF data that PhotoPickerPopup reads from a photo: a shoot time that
 * may be null, plus latitude and longitude in signed decimal degrees, where 0 means no GPS was
 * found.
 */
package com.cydatix.component.widget;

class PhotoExifInfo {
    final PhotoPickerPopup popup;
    private String shootTime;
    private float latitude;
    private float longitude;

    public PhotoExifInfo(PhotoPickerPopup photoPickerPopup, String shootTime, float latitude, float longitude) {
        popup = photoPickerPopup;
        this.shootTime = shootTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getShootTime() {
        return shootTime;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
