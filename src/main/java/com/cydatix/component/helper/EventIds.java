package com.cydatix.component.helper;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.component.track.Trackable;
import com.cydatix.component.track.model.TrackEntity;

/**
 * Hands track events to the app's track uploader.
 */
public class EventIds {

    /**
     * The event id of a tracked view is its tracking text itself.
     */
    public static String getEventId(String name) {
        return name;
    }

    /**
     * Only trackables whose tracking is open are handed on.
     */
    public static void dispatch(Trackable trackable) {
        if (trackable.isTrackOpen()) {
            AppComponents.getInstance().trackManager.bindTrackable(trackable);
        }
    }

    public static void track(Trackable trackable) {
        dispatch(trackable);
    }

    public static void trackEvent(Trackable trackable) {
        dispatch(trackable);
    }

    public static void track(TrackEntity entity) {
        AppComponents.getInstance().trackManager.track(entity);
    }
}
