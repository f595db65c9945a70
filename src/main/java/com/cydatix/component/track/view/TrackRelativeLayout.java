/*
 * RelativeLayout that reports clicks on itself. Any listener set on it is wrapped in a
 * TrackClickListener. The layout also serves as its own event identity, holding the id and name
 * the factory assigns. Tracking is on by default; setTrackOpen(false) skips reporting while the
 * wrapped listener still runs.
 */
package com.cydatix.component.track.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cydatix.component.track.TrackClickListener;
import com.cydatix.component.track.TrackEventInfo;
import com.cydatix.component.track.Trackable;

public abstract class TrackRelativeLayout extends RelativeLayout implements Trackable,TrackEventInfo {

    private String eventName;
    private String eventId;
    private boolean trackOpen = true;

    public TrackRelativeLayout(Context context) {
        super(context);
    }

    public TrackRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every listener is wrapped, null included. After this call the layout always has a listener
     * that can track, and Android marks it clickable.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(new TrackClickListener(l));
    }

    @Override
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    /**
     * A click is no page or app event, so it carries code 0.
     */
    @Override
    public int getEventCode() {
        return 0;
    }

    /**
     * Returns the layout itself, so setEventId and setEventName on the returned event change this
     * layout's own fields.
     */
    @Override
    public TrackEventInfo getEvent() {
        return this;
    }

    @Override
    public boolean isTrackOpen() {
        return trackOpen;
    }

    public void setTrackOpen(boolean trackOpen) {
        this.trackOpen = trackOpen;
    }

}
