/*
 * Checks crash capture end to end. setUp resets the local server and signs in user 10001. The test
 * then swaps in a security manager that turns System.exit into an exception, lets two threads die
 * with uncaught exceptions, and expects the process to have been killed. It also expects exactly
 * one crash log on the server, carrying the signed-in uid and the first crash's trace with its
 * cause.
 */
package com.cydatix.chooseway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

/** Crash capture and report. */
@RunWith(RobolectricTestRunner.class)
public class CrashJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server is reset first so crash logs from earlier tests can't be counted; signing in
        // gives the uid the log must carry.
        AppStarter.freshServer();
        AppStarter.signIn("10001");
    }

    /** Lets the handler run to its end without ending the test JVM. */
    private static class NoExit extends SecurityManager {
        /**
         * Allowing every permission lets the test keep running normally, including restoring the
         * previous security manager in the finally block.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // Throwing here stops an exit call without ending the test JVM.
            throw new SecurityException("exit " + status);
        }
    }

    private static void crash(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            // The exception has a cause so the reported trace must include a "Caused by" line.
            throw new IllegalStateException(message, new NumberFormatException("root " + message));
        });
        thread.start();
        // Java runs the uncaught-exception handler on the dying thread, so join waits for it to
        // finish; the 10 s bound keeps a stuck handler from hanging the test.
        thread.join(10000);
    }

    @Test
    public void anUncaughtExceptionIsReportedOnceAndTheProcessEnds() throws Exception {
        // Checked before crashing, so a missing handler fails here rather than as an empty log
        // list.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        SecurityManager kept = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            crash("first");
            crash("second"); // only the first crash of a process is reported
        } finally {
            System.setSecurityManager(kept);
        }
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        JSONArray logs = AppStarter.server().state.list("crashLogs");
        // One log after two crashes is the "reported once" part of the test's name.
        assertEquals(1, logs.size());
        JSONObject log = logs.getJSONObject(0);
        assertEquals("10001", log.getString("uid"));
        String trace = log.getString("crashLog");
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: first")
                && trace.contains("Caused by: java.lang.NumberFormatException: root first"));
    }
}
