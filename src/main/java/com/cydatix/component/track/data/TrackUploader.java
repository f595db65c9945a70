/*
 * Turns trackable events into TrackEntity records and keeps them in a pending list. uploadingCount
 * is both the in-flight flag and the batch size. It is set to the list size when a batch is
 * posted, tells the callback how many entries to remove from the front on success, and goes back
 * to 0 when the request finishes. Events arriving during an upload are appended and go with the
 * next batch.
 */
package com.cydatix.component.track.data;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.helper.ActivityStack;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.track.PageNavigation;
import com.cydatix.component.track.TrackEventInfo;
import com.cydatix.component.track.Trackable;
import com.cydatix.component.track.model.TrackEntity;
import com.cydatix.component.util.DateUtils;
import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Buffers track entities and uploads them as JSON once 100 are pending.
 */
public class TrackUploader extends BaseApiRequest {


    /**
     * Oldest first; clearPending removes the first uploadingCount entries and leaves later ones at
     * the tail.
     */
    private List<TrackEntity> pendingEvents = new LinkedList<>();
    /**
     * Time of the last app-background event (type 3). Starting at 0 means no event is dropped
     * until one is seen.
     */
    private long lastEventTime = 0;
    /**
     * 0 when no upload is in flight, otherwise the size of the batch being sent. It is
     * package-private so TrackUploadCallback can reset it.
     */
    int uploadingCount = 0;


    /**
     * Records the trackable's event with the time and the page places: those of the page itself for
     * a page event, those of the screen on top for a click, fragment or dialog event.
     */
    public void bindTrackable(Trackable trackable) {
        TrackEventInfo event = trackable.getEvent();
        TrackEntity entity = new TrackEntity();
        entity.setEventId(event.getEventId());
        entity.setEventName(event.getEventName());
        entity.setEventType(event.getEventCode());
        entity.setEventTime(DateUtils.formatDateTime(new Date()));
        // If neither the trackable nor the top activity (possibly null) is a PageNavigation, the
        // entity gets no page or referrer fields.
        Object page = trackable instanceof PageNavigation ? trackable : ActivityStack.getTopActivity();
        if (page instanceof PageNavigation) {
            PageNavigation place = (PageNavigation) page;
            entity.setCurrentUrl(place.getPageCurrent().getTrackUrl());
            entity.setPageId(place.getPageCurrent().getPageId());
            entity.setPageName(place.getPageCurrent().getPageName());
            // Both marks must be non-null, since their getters are called without a check.
            entity.setRefererUrl(place.getPagePrev().getTrackUrl());
            entity.setRefererPageId(place.getPagePrev().getPageId());
            entity.setRefererPageName(place.getPagePrev().getPageName());
        }
        track(entity);
    }

    public void track(TrackEntity trackEntity) {
        addEntity(trackEntity);
    }

    private void addEntity(TrackEntity trackEntity) {
        long now = System.currentTimeMillis();
        long delta = now - lastEventTime;
        // Any event within 50 ms after the last app-background event is dropped. For example,
        // background at t=1000 and an event at t=1030 give a delta of 30, so that event is
        // discarded; one at t=1050 is kept.
        if (delta < 50) {
            return;
        }
        // Only type 3 moves the mark, so other events are never dropped for being close to each
        // other.
        if (trackEntity.getEventType() == 3) {
            lastEventTime = now;
        }

        pendingEvents.add(trackEntity);
        LogChannels.trackChannel.info(JSON.toJSONString(trackEntity));
        // With 100 sent and 20 added meanwhile, a success leaves 20 pending. A failure leaves 120,
        // and the next event then sends all 121.
        if (uploadingCount == 0 && pendingEvents.size() >= 100) {
            // Recorded before the post so the callback later removes exactly this batch.
            uploadingCount = pendingEvents.size();
            HttpCallBack httpCallBack = new TrackUploadCallback(this, new TrackEntityTypeRef(this));
            putPendingValue(httpCallBack);
        }
    }

    /**
     * Must run while uploadingCount still holds the batch size; at 0 the range is empty and
     * nothing is removed.
     */
    final void clearPending() {
        // Only the events of the answered batch go; those added meanwhile wait for the next one.
        pendingEvents.subList(0, uploadingCount).clear();

    }


    /**
     * Serializes the whole pending list, which at this point is exactly the counted batch, into
     * the "value" form parameter and posts it to the track upload host. The callback's mCallback
     * receives the result.
     */
    private void putPendingValue(HttpCallBack httpCallBack) {
        HashMap<String, String> params = getHashMap();
        params.put("value", JSON.toJSONString(pendingEvents));
        post(getHostUrl(R.string.host_track_upload), params, httpCallBack.mCallback);
    }


}
