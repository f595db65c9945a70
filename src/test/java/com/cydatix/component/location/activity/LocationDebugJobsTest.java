/*
 * Drives the location debug screen end to end: with both location permissions granted, start must
 * launch the location service with a confine of gather time 10 and upload time 5. The service
 * built from that same intent must then post one log line onto the open screen. Clear must empty
 * the list, and stop must stop the service.
 */
package com.cydatix.component.location.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.component.location.model.LocationConfine;
import com.cydatix.component.location.service.ACHRLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** The location debug screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationDebugJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from what AppStarter.freshServer sets up
        // rather than from what an earlier test left.
        AppStarter.freshServer();
    }

    @Test
    public void startRunsTheServiceWithTheTestConfineAndItsLogLineShows() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the screen is created, so the start press
        // runs with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationDebugActivity debug = Robolectric.buildActivity(LocationDebugActivity.class).setup().get();
        assertEquals("定位服务已关闭", ((TextView) debug.findViewById(R.id.showStatus)).getText().toString());

        debug.findViewById(R.id.btStartLocation).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the service start instead of running it, so the intent is read back
        // from the application's shadow.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ACHRLocationService.class.getName(), start.getComponent().getClassName());
        LocationConfine confine = (LocationConfine) start.getSerializableExtra("location_confine");
        assertEquals(10, confine.getGatherTime());
        assertEquals(5, confine.getUploadTime());

        // Android runs the service; its log line reaches the open debug screen
        ServiceController<ACHRLocationService> service =
                Robolectric.buildService(ACHRLocationService.class, start).create().startCommand(0, 1);
        // The log line reaches the screen only after the main looper runs what the service posted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, debug.content.getChildCount());
        String line = ((TextView) debug.content.getChildAt(0)).getText().toString();
        // The line carries the confine as JSON text; the line itself is the failure message.
        assertTrue(line, line.contains("\"gatherTime\":10"));

        debug.findViewById(R.id.btClear).performClick();
        assertEquals(0, debug.content.getChildCount());
        debug.findViewById(R.id.btStopLocation).performClick();
        assertEquals(ACHRLocationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroys the service built by hand above, so it does not outlive the test.
        service.destroy();
    }
}
