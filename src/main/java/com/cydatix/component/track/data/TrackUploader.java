package com.cydatix.component.track.data;

import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.track.Trackable;
import com.cydatix.component.track.model.TrackEntity;
import com.alibaba.fastjson.JSON;

import java.util.LinkedList;
import java.util.List;

/**
 * Buffers track entities and writes them as JSON into the request map once 100 are pending.
 */
public class TrackUploader extends BaseApiRequest {


    private List<TrackEntity> pendingEvents = new LinkedList<>();
    private long lastEventTime = 0;


    public void bindTrackable(Trackable trackable) {
    }

    public void track(TrackEntity trackEntity) {
        addEntity(trackEntity);
    }

    private void addEntity(TrackEntity trackEntity) {
        long now = System.currentTimeMillis();
        long delta = now - lastEventTime;
        // Entities within 50 ms of lastEventTime are dropped; for example, after a type 3 event at
        // 1000 ms, one at 1049 ms is dropped and one at 1050 ms is kept.
        if (delta < 50) {
            return;
        }
        // Only event type 3 moves the timestamp used by the 50 ms check.
        if (trackEntity.getEventType() == 3) {
            lastEventTime = now;
        }

        pendingEvents.add(trackEntity);
        LogChannels.trackChannel.info(JSON.toJSONString(trackEntity));
        // The buffer is emptied only through clearPending.
        if (pendingEvents.size() >= 100) {
            HttpCallBack httpCallBack = new TrackUploadCallback(this, new TrackEntityTypeRef(this));
            putPendingValue(httpCallBack);
        }
    }

    final void clearPending() {
        pendingEvents.clear();

    }


    private void putPendingValue(HttpCallBack httpCallBack) {
        getHashMap().put("value", JSON.toJSONString(pendingEvents));
    }


}
