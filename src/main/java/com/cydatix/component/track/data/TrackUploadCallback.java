package com.cydatix.component.track.data;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * Clears the pending buffer after the base response handling runs.
 */
class TrackUploadCallback extends HttpCallBack {
    final TrackUploader owner;

    TrackUploadCallback(TrackUploader owner, TypeReference typeReference) {
        super(typeReference);
        this.owner = owner;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // Runs only for an accepted upload; after a failure the events stay for the next try.
        owner.clearPending();

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // After a success or a failure the next event may start a batch; after a failure the kept
        // events go again with it.
        owner.uploadingCount = 0;
    }
}
