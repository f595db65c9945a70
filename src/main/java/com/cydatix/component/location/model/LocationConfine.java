/*
 * Serializable settings for location gathering, which the service reads from an Intent extra.
 * Besides the plain counts, it keeps a date text and derives a day part and an hour-minute part
 * from it; these are parsed once and cached until setDate changes the date.
 */
package com.cydatix.component.location.model;

import android.text.TextUtils;
import android.util.Log;

import com.cydatix.component.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class LocationConfine implements Serializable {
    /**
     * The service reads this as seconds and multiplies it by 1000 for the collector interval, so
     * 30 gives 30000 ms.
     */
    private int gatherTime;
    private int uploadTime;
    private int  maxSize;
    private  String date;
    private  String day;
    private  String time;
    /**
     * Starts true so the first getDay or getTime parses date; setDate sets it again so the cached
     * day and time follow the new date.
     */
    private  boolean reset = true;
    
    
    public int getGatherTime() {
        return gatherTime;
    }

    public void setGatherTime(int gatherTime) {
        this.gatherTime = gatherTime;
    }

    public int getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        this.reset =true;
    }

    public String getDay() {
        // Both parts are rebuilt together from one parse, so whichever getter runs first also
        // fills the other's cache.
        if(TextUtils.isEmpty(day) || reset){
            Log.d("getTime()", getDate());
            Date date = DateUtils.parseDateTime(getDate());
            Log.d("getTime()-->date", date.toString());
            day = DateUtils.formatDate(date, DateUtils.dateFormat);
            time = DateUtils.formatDate(date, DateUtils.hourMinuteFormat);
            reset = false;
        }
        return day;
    }

    public String getTime() {
        // Same refresh as getDay, keyed on day's text, which is only filled here and in getDay,
        // always together with time.
        if(TextUtils.isEmpty(day) || reset){
            Log.d("getTime()", getDate());
            Date date = DateUtils.parseDateTime(getDate());
            Log.d("getTime()-->date", date.toString());
            day = DateUtils.formatDate(date, DateUtils.dateFormat);
            time = DateUtils.formatDate(date, DateUtils.hourMinuteFormat);
            reset = false;
        }
        return time;
    }
}
