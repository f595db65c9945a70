/*
 * Robolectric tests of event tracking and batched uploads against the AppStarter server, which
 * records every uploaded event in its trackEvents list. The first test drives a real screen so
 * that its page view and clicks get tracked. The other tests call TrackUploader.track directly and
 * count what reaches the server. Together they show that events go up in batches of 100 that are
 * then cleared, and that an event tracked while a batch is in flight waits for the next one.
 */
package com.cydatix.component.track.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.activity.AppDebugActivity;
import com.cydatix.component.track.model.TrackEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Page and click tracking. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobsTest {

    /**
     * This is the server's live list, so later reads see events that arrived after setUp.
     */
    private JSONArray uploaded;

    @Before
    public void setUp() throws Exception {
        AppStarter.freshServer();
        AppStarter.signIn("10001");
        uploaded = AppStarter.server().state.list("trackEvents");
    }

    private void waitForUploaded(int count) throws InterruptedException {
        // Polls every 20 ms, at most 100 times (about two seconds), and stops early once count
        // events are in.
        for (int i = 0; i < 100 && uploaded.size() < count; i++) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the answer
    }

    @Test
    public void pageViewAndClicksOfAScreenAreUploadedWithItsPlace() throws Exception {
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class).setup().get();
        // Lets the page view be recorded before any click, so it is first in the batch.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the page view
        for (int i = 0; i < 99; i++) { // with the page view, 100 pending: the upload
            debug.findViewById(R.id.runtime_log).performClick();
        }
        waitForUploaded(100);
        assertEquals(100, uploaded.size());
        JSONObject view = uploaded.getJSONObject(0);
        // Event type 1 is the page view and type 0 a click.
        assertEquals(1, view.getIntValue("eventType"));
        assertEquals("页面进入", view.getString("eventName"));
        JSONObject click = uploaded.getJSONObject(99);
        assertEquals(0, click.getIntValue("eventType"));
        // Both events carry the screen name as pageId, App进入 as referer of the first screen, and
        // the signed-in uid.
        for (JSONObject event : new JSONObject[]{view, click}) {
            assertEquals("AppDebugActivity", event.getString("pageId"));
            assertEquals("App进入", event.getString("refererPageName"));
            assertEquals("10001", event.getString("uid"));
        }
    }

    private static TrackEntity event(String id, int type) {
        TrackEntity entity = new TrackEntity();
        entity.setEventId(id);
        entity.setEventType(type);
        return entity;
    }

    @Test
    public void hundredPendingEventsGoUpInOneBatchAndAreThenDropped() throws Exception {
        TrackUploader uploader = new TrackUploader();
        uploader.track(event("background", 3));
        uploader.track(event("dropped", 0)); // within 50 ms of leaving the app
        // Waiting 60 ms passes the 50 ms window, so later events count: background plus e2 to e99
        // make 99 pending.
        Thread.sleep(60);
        for (int i = 2; i < 100; i++) {
            uploader.track(event("e" + i, 0));
        }
        Thread.sleep(200);
        // After 200 ms with 99 pending, nothing has been uploaded below the 100 mark.
        assertEquals(0, uploaded.size()); // 99 pending
        uploader.track(event("e100", 0));
        waitForUploaded(100);
        assertEquals(100, uploaded.size());
        assertEquals("background", uploaded.getJSONObject(0).getString("eventId"));
        assertEquals("e100", uploaded.getJSONObject(99).getString("eventId"));

        for (int i = 0; i < 100; i++) {
            uploader.track(event("f" + i, 0));
        }
        waitForUploaded(200);
        assertEquals(200, uploaded.size()); // a batch of the new hundred only
        assertEquals("f0", uploaded.getJSONObject(100).getString("eventId"));
    }

    @Test
    public void anEventWhileABatchIsOnItsWayWaitsForTheNextBatch() throws Exception {
        TrackUploader uploader = new TrackUploader();
        // The 100th event starts the batch and the 101st arrives before the batch is answered.
        for (int i = 0; i < 101; i++) { // the last one before the batch is answered
            uploader.track(event("e" + i, 0));
        }
        // The extra wait gives a second upload time to appear, yet the count stays at 100.
        Thread.sleep(300);
        waitForUploaded(100);
        assertEquals(100, uploaded.size());
    }
}
