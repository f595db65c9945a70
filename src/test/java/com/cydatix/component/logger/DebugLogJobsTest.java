/*
 * Checks the app's network log path: requests made on a real launch land in the shared log buffer,
 * and the log list shows them newest first. A row opens its detail with the request and its
 * answer, and the menu's last item clears the list. Other tests type an address into the web debug
 * dialog and scan a route into it, and they open the logger and test screens. The last test uses a
 * buffer of its own to show that logs are written to the achr database twenty at a time, while
 * pages read the cached logs first and then the stored ones. setUp takes a fresh server and the
 * app's buffer before every test.
 */
package com.cydatix.component.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.activity.AdvertisementActivity;
import com.cydatix.chooseway.common.activity.AppDebugActivity;
import com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity;
import com.cydatix.chooseway.test.TestActivity;
import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.logger.model.LogPageList;
import com.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The network log viewer, the web/URL debug dialog, the logger and test screens, the log store. */
@RunWith(RobolectricTestRunner.class)
public class DebugLogJobsTest {

    /**
     * The app's shared log buffer; the batch test replaces it with one of its own.
     */
    private NetWorkLogBuffer buffer;

    @Before
    public void setUp() throws Exception {
        AppStarter.freshServer();
        buffer = AppComponents.getInstance().networkLogger;
    }

    private static void idle() throws InterruptedException {
        AppStarter.step();
    }

    /**
     * Class name of the next activity the given one started, or null when none was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void requestsOfTheAppFillTheLogListItsDetailAndClearEmptiesIt() throws Exception {
        Activity splash = AppStarter.startLauncher();
        AppStarter.follow(splash, AdvertisementActivity.class, 3000, false); // asks url_check_version
        // Polls up to 100 steps until a first page of 30 is no longer empty, since the version
        // check's answer arrives later.
        for (int i = 0; i < 100 && buffer.queryPage(0, 30).getList().isEmpty(); i++) {
            idle();
        }
        WebLoggerActivity logger = Robolectric.buildActivity(WebLoggerActivity.class).setup().get();
        RecyclerView list = (RecyclerView) logger.findViewById(R.id.network_log_list);
        // The list shows newest first, so row 0 is the latest request.
        View row = list.getChildAt(0);
        String url = ((TextView) row.findViewById(R.id.id_log_url)).getText().toString();
        assertTrue(url, url.endsWith("/url_check_version"));
        assertEquals("200", ((TextView) row.findViewById(R.id.id_log_code)).getText().toString());
        assertEquals("POST", ((TextView) row.findViewById(R.id.id_log_request_type)).getText().toString());

        row.performClick();
        Intent detail = shadowOf(logger).getNextStartedActivity();
        WebLoggerDetailActivity shown = Robolectric.buildActivity(WebLoggerDetailActivity.class, detail).setup().get();
        // The detail text fills in later; waits up to 50 steps for it.
        for (int i = 0; i < 50 && shown.show.getText().length() == 0; i++) {
            idle();
        }
        String text = shown.show.getText().toString();
        // The detail must hold the url together with the answer body, whose code is 100 and which
        // carries a version field.
        assertTrue(text, text.contains(url) && text.contains("\"code\":100") && text.contains("\"version\":"));

        ViewGroup menu = logger.getRightView();
        // The last menu item clears; the adapter is empty right after the click, with no step in
        // between.
        menu.getChildAt(menu.getChildCount() - 1).performClick(); // 清空
        assertEquals(0, list.getAdapter().getItemCount());
        // A fresh screen loads again from the buffer, so an empty list here shows the clear
        // reached the buffer as well as the adapter.
        WebLoggerActivity again = Robolectric.buildActivity(WebLoggerActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.network_log_list)).getAdapter().getItemCount());
    }

    @Test
    public void webDebugDialogOpensATypedHttpAddressAndAScannedRoute() throws Exception {
        AppStarter.signIn("10001");
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class).setup().get();
        debug.findViewById(R.id.update_code).performClick();
        idle();
        // The dialog is looked up by its fragment tag APP_DEBUG after one step.
        WebDebugDialog dialog = (WebDebugDialog) debug.getSupportFragmentManager().findFragmentByTag("APP_DEBUG");
        dialog.debugView.setText("http://127.0.0.1/page.html");
        dialog.findViewById(R.id.open_project).performClick();
        Intent web = shadowOf(debug).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page.html", web.getStringExtra("url"));

        debug.findViewById(R.id.update_code).performClick();
        idle();
        // Looked up afresh, since the press shows the dialog again.
        dialog = (WebDebugDialog) debug.getSupportFragmentManager().findFragmentByTag("APP_DEBUG");
        dialog.findViewById(R.id.open_camera).performClick();
        // The scanned text must end up in the dialog's field.
        assertTrue(CaptureActivity.deliverScan("cw://recruit/QRcode"));
        assertEquals("cw://recruit/QRcode", dialog.debugView.getText().toString());
        dialog.findViewById(R.id.open_project).performClick();
        assertEquals(RecruitQRCodeActivity.class.getName(), started(debug));
    }

    @Test
    public void loggerAndTestScreensStartFromTheHost() {
        LoggerActivity logger = Robolectric.buildActivity(LoggerActivity.class).setup().get();
        assertNotNull(logger.findViewById(R.id.recycler_view));
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(test.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
    }

    /**
     * Feeds logs with urls u<from> up to u<to - 1> into the buffer, in that order.
     */
    private void accept(int from, int to) {
        for (int i = from; i < to; i++) {
            NetWorkLog log = new NetWorkLog();
            log.setUrl("u" + i);
            buffer.accept(log);
        }
    }

    /**
     * Counts NET_WORK_LOG rows straight from the achr database file, read-only, so the count does
     * not go through the buffer.
     */
    private static long storedRows() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("achr").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.queryNumEntries(db, "NET_WORK_LOG");
        } finally {
            db.close();
        }
    }

    /**
     * Writes a page as size:first..last, e.g. 19:u18..u0; the page must hold at least one entry.
     */
    private static String urls(LogPageList<NetWorkLog> page) {
        List<NetWorkLog> logs = page.getList();
        return logs.size() + ":" + logs.get(0).getUrl() + ".." + logs.get(logs.size() - 1).getUrl();
    }

    @Test
    public void logsReachTheAppsDatabaseInBatchesOfTwentyAndPageNewestFirst() {
        // a buffer of its own on the app's store, so that a late answer of an earlier test stays out
        buffer = new NetWorkLogBuffer(AppComponents.getInstance().daoSession.getNetWorkLogDao());
        // 19 logs stay cached: no row is stored yet, but a page still shows them, newest first.
        accept(0, 19);
        assertEquals(0, storedRows());
        assertEquals("19:u18..u0", urls(buffer.queryPage(0, 30)));
        // 26 more make 45; two batches of twenty, 40 rows, are stored, and u40..u44 stay cached.
        accept(19, 45);
        assertEquals(40, storedRows());

        LogPageList<NetWorkLog> first = buffer.queryPage(0, 30);
        assertEquals("30:u44..u15", urls(first)); // 5 from the cache, then the stored ones
        assertFalse(first.isLast());
        // Page 1 holds the 15 remaining stored rows, u14..u0, so it is the last.
        LogPageList<NetWorkLog> second = buffer.queryPage(1, 30);
        assertEquals("15:u14..u0", urls(second));
        assertTrue(second.isLast());
        // Paging runs across the cache and the store alike: page 1 of size 20 skips the newest 20
        // (u44..u25) and gives u24..u5.
        assertEquals("20:u24..u5", urls(buffer.queryPage(1, 20)));

        accept(45, 60); // exactly two pages of 30
        // 60 logs fill pages 0 and 1 exactly, so page 1 counts as last and no empty page 2 is
        // needed.
        assertFalse(buffer.queryPage(0, 30).isLast());
        assertTrue(buffer.queryPage(1, 30).isLast());
    }
}
