/*
 * Robolectric tests that drive the sharing features against the local AppStarter server. Each test
 * starts with a fresh server state, user 10001 signed in and external storage reported as mounted.
 * One test feeds share requests through the WebView's bridge URL and reads the JavaScript callback
 * sent back to the page. Two tests open the poster route through openPosters and check the saved
 * image, the clipboard text and a failed download. The last test calls the WeChat entry activity's
 * callbacks directly.
 */
package com.cydatix.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.activity.SharePageActivity;
import com.cydatix.chooseway.common.activity.SplashActivity;
import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.chooseway.wxapi.WXEntryActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.widget.dialog.QrCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    private Application app;

    @Before
    public void start() throws Exception {
        // The state is rebuilt for each test, so edits such as the missing poster image never
        // reach other tests. Signing in as 10001 is what puts that uid into the invite link
        // checked later.
        AppStarter.freshServer();
        AppStarter.signIn("10001");
        app = RuntimeEnvironment.getApplication();
        // Saving a poster writes to the public Pictures directory, which needs storage to read as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Fails the test unless AppStarter.runUntil sees the condition hold within the limit of
        // 10000 it is given.
        assertTrue(AppStarter.runUntil(condition::getAsBoolean, 10000));
    }

    /**
     * Registers a package with the shadow package manager so installed-app checks find it. Only
     * WeChat and Weibo are installed below, which leaves QQ and QZone missing.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void jsShareGoesToEachInstalledPlatformAndNamesAMissingApp() throws Exception {
        install("com.tencent.mm");
        install("com.sina.weibo");
        // The page comes from the local test server, whose port is read at run time.
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", "http://127.0.0.1:" + AppStarter.server().port() + "/web/page.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_container);
        // The share fields travel as a JSON query parameter of the bridge URL, so they are
        // URL-encoded as UTF-8 before being spliced in.
        String params = URLEncoder.encode("{\"title\":\"招募\",\"info\":\"一起来\",\"img\":\"http://127.0.0.1/p.png\",\"url\":\"http://127.0.0.1/j\"}", "UTF-8");
        // positions: 0 WeChat, 1 Moments, 2 QQ, 3 Weibo, 4 QZone
        for (int position = 0; position < 5; position++) {
            // The last URL before the click is kept so a platform that sends nothing can be told
            // apart from one that answered.
            String before = shadowOf(view).getLastLoadedUrl();
            // Hands the bridge URL to the WebViewClient as if the page had navigated to it. Each
            // round uses its own callbackId, s0 to s4, so the answer can be matched to its round.
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "cwbridge://tools/share?params=" + params + "&callbackId=s" + position);
            // The share panel is the latest popup window. Its grid lists all five platforms,
            // installed or not.
            GridView grid = (GridView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_gv);
            assertEquals(5, grid.getAdapter().getCount());
            grid.performItemClick(null, position, position);
            // Idling the main looper lets work posted by the click run before the WebView's last
            // URL is read.
            ShadowLooper.idleMainLooper();
            String answer = shadowOf(view).getLastLoadedUrl();
            // Positions 2 and 4 are QQ and QZone, neither of which is installed. Both show the
            // same QQ message, and no callback is loaded, so the last URL is unchanged.
            if (position == 2 || position == 4) {
                assertEquals(before, answer);
                assertEquals("未安装QQ，无法完成分享", ShadowToast.getTextOfLatestToast());
            } else {
                // An installed platform loads a callback naming this round's id and carrying
                // success. The URL doubles as the failure message, so a failed check shows what
                // was loaded.
                assertTrue(answer, answer.contains("_callback(\"s" + position + "\"") && answer.contains("success"));
            }
        }
    }

    /** The poster screen as its route opens it, once its first page of two shows. */
    static SharePageActivity openPosters() throws Exception {
        // A bare Activity is enough as host, since the route itself starts SharePageActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlDispatcher.create(host).dispatch("cw://public/pictureShare", null);
        SharePageActivity page = (SharePageActivity) AppStarter.follow(host, SharePageActivity.class, 3000, false);
        TextView count = (TextView) page.findViewById(R.id.pageCount);
        // The counter reads 1/2 only once both pages are known, so every caller starts on the
        // first of two posters.
        waitFor(() -> "1/2".equals(count.getText().toString()));
        return page;
    }

    @Test
    public void posterPagesShowTheirQrAndSaveMergesItIntoTheImage() throws Exception {
        SharePageActivity page = openPosters();

        // tapping a poster opens it with its QR code in a dialog
        ViewPager pager = (ViewPager) page.findViewById(R.id.share_viewpager);
        // Tapping the first page of the pager must show a QrCodeDialog, and its close button must
        // dismiss it before saving.
        pager.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QrCodeDialog);
        dialog.findViewById(R.id.iv_close_qr_code_dialog).performClick();
        assertFalse(dialog.isShowing());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        page.findViewById(R.id.save_btn).performClick();
        // Both one saved file and a toast must appear. listFiles gives null while the directory is
        // absent, hence the null check.
        waitFor(() -> pictures.listFiles() != null && pictures.listFiles().length == 1 && ShadowToast.shownToastCount() > 0);
        Bitmap saved;
        try (InputStream in = new FileInputStream(pictures.listFiles()[0])) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(300, saved.getWidth());
        // OR-ing 0xff000000 forces full alpha, so only the red, green and blue of the pixel at
        // (10, 10) are compared.
        assertEquals(Color.rgb(236, 117, 46), saved.getPixel(10, 10) | 0xff000000);
        // Counts pixels with red below 60 in the 95 by 95 square from (200, 380) to (294, 474),
        // 9025 pixels in all. More than 500 dark pixels means the QR code was drawn into that
        // corner of the 300-wide image.
        int dark = 0;
        for (int x = 200; x < 295; x++) {
            for (int y = 380; y < 475; y++) {
                dark += Color.red(saved.getPixel(x, y)) < 60 ? 1 : 0;
            }
        }
        assertTrue("QR in the corner", dark > 500);
        // Saving also puts an invite text on the clipboard, and its link must carry the signed-in
        // uid 10001 as inviter.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("加入我们") && copied.endsWith("/invite/register?inviter=10001"));
    }

    @Test
    public void aPosterThatCannotBeDownloadedSaysSoAndStopsLoading() throws Exception {
        // Points the first share page's image at a path the server lacks, so the download for
        // saving fails.
        AppStarter.server().state.list("sharePages").getJSONObject(0).put("imageUrl", "push/missing.png");
        SharePageActivity page = openPosters();
        page.findViewById(R.id.save_btn).performClick();
        // Taken right after the click, the latest dialog is the loading dialog, which must be
        // closed once the error toast shows.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> app.getString(R.string.download_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void wechatEntryShowsTheMessageAndOpensTheApp() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject extend = new WXAppExtendObject();
        extend.extInfo = "来自微信的邀请";
        message.mediaObject = extend;
        // The extInfo is toasted first and the platform name last, as the two assertions check.
        entry.onShowMessageFromWXReq(message);
        assertTrue(ShadowToast.showedToast("来自微信的邀请"));
        assertEquals("微信分享", ShadowToast.getTextOfLatestToast());
        // Receiving a message from WeChat must start SplashActivity.
        entry.onGetMessageFromWXReq(message);
        Intent launch = shadowOf(entry).getNextStartedActivity();
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }
}
