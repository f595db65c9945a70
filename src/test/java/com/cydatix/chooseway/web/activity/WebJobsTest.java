/*
 * Robolectric tests of the in-app browser, its JavaScript bridge, its image long-press download
 * and the discovery tab fragment, each run after user 10001 signs in on a fresh local server. The
 * tests drive the WebView's clients by hand through Robolectric's ShadowWebView, calling
 * shouldOverrideUrlLoading, onPageStarted, onPageFinished and onReceivedTitle. A bridge call is a
 * URL under JSBridge.SCHEME built by call, and answer reads the reply back from the javascript:
 * URL the bridge last loaded. Dialog choices go through pick, which taps a row of the latest
 * dialog's list and then idles the main looper.
 */
package com.cydatix.chooseway.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.activity.AboutActivity;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.chooseway.web.client.WebViewChromeClient;
import com.cydatix.chooseway.web.fragment.WebViewFragment;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.DeviceInfo;
import com.cydatix.component.helper.LocalDataCleaner;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.js.bridge.JSBridge;
import com.cydatix.component.js.bridge.JSBridgeBase;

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
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /**
     * Signed-in user whose token the browser and discovery URLs must carry.
     */
    private User user;

    @Before
    public void signIn() throws Exception {
        AppStarter.freshServer();
        user = AppStarter.signIn("10001");
        // External storage is reported as mounted for every test; the download test writes its
        // file to the path the app saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's list must have the id R.id.listview; rows count from 0.
        ListView list = (ListView) dialog.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(position), position, position);
        // Idling lets what the choice starts, such as an activity or a download, happen before the
        // caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void browserAppendsTheTokenShowsTitlesGoesBackAndChoosesFiles() throws Exception {
        String page = LocalDataCleaner.getBaseUrl() + "web/page.html?hideBar=false&sign=YWJjZA==";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlDispatcher.create(host).dispatch("cw://web/loadUrl?url=" + URLEncoder.encode(page, "UTF-8"), null);
        WebViewActivity web = (WebViewActivity) AppStarter.follow(host, WebViewActivity.class, 2000, false);
        WebView view = web.mWebView;
        ShadowWebView shadow = shadowOf(view);
        String loaded = shadow.getLastLoadedUrl();
        // Only presence is checked, not parameter order: the loaded URL keeps the page's path and
        // query and adds token= with the user's token.
        assertTrue(loaded, loaded.startsWith(LocalDataCleaner.getBaseUrl() + "web/page.html?") && loaded.contains("hideBar=false")
                && loaded.contains("sign=YWJjZA==") && loaded.contains("token=" + user.getToken()));
        // The app marker must end the WebView's user agent.
        assertTrue(view.getSettings().getUserAgentString().endsWith(" APP/ChooseWay"));
        view.loadUrl("http://example.com/a.html?b=1"); // another site gets no token
        assertEquals("http://example.com/a.html?b=1", shadow.getLastLoadedUrl());

        // title of each page, and back to the first page's title
        TextView title = (TextView) web.findViewById(R.id.head_bar_title);
        // Loading a URL does not fill the shadow's history, so each page is pushed by hand to give
        // onBackPressed something to go back to.
        shadow.pushEntryToHistory(loaded);
        shadow.getWebChromeClient().onReceivedTitle(view, "活动详情");
        assertEquals("活动详情", title.getText().toString());
        String second = LocalDataCleaner.getBaseUrl() + "web/second.html";
        view.loadUrl(second);
        shadow.pushEntryToHistory(view.getUrl());
        shadow.getWebChromeClient().onReceivedTitle(view, "第二页");
        assertEquals("第二页", title.getText().toString());
        web.onBackPressed();
        // onPageStarted is called by hand after going back; no new title is sent, so the title
        // checked below is the first page's title recorded earlier.
        shadow.getWebViewClient().onPageStarted(view, view.getUrl(), null);
        assertEquals(loaded, view.getUrl());
        assertEquals("活动详情", title.getText().toString());

        // a file input (the chooser call of Android 4.1+): the gallery, and the picked image goes to the page
        final Uri[] chosen = new Uri[1];
        ((WebViewChromeClient) shadow.getWebChromeClient()).openFileChooser(new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri value) {
                chosen[0] = value;
            }
        }, "image/*", "");
        // Row 0 of the chooser dialog starts the gallery for a result.
        pick(0);
        Intent gallery = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // The gallery's result carries the picked image URI, which must reach the page's callback.
        shadowOf(web).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, chosen[0]);

        // With the history back at its first entry, the back press closes the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void imageLongPressSavesThroughTheDownloadManagerAndTheReceiverInstalls() throws Exception {
        String page = LocalDataCleaner.getBaseUrl() + "web/page.html";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", page)).setup().get();
        String apk = LocalDataCleaner.getBaseUrl() + "web/app.apk";
        // The long-pressed image's URL points at an .apk, so the saved file is one the receiver
        // can install.
        shadowOf(web.mWebView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, apk));
        new ImageLongClickListener(web).onLongClick(web.mWebView); // the listener the activity sets on its WebView

        // Row 1 of the long-press dialog saves the image.
        pick(1);

        // The activity stores the download id and target path in preferences; the id fetches the
        // request from the shadow DownloadManager.
        long id = PreferenceHelper.getLong("downloadid");
        DownloadManager downloads = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(Uri.parse(apk), shadowOf(shadowOf(downloads).getRequest(id)).getUri());
        File file = new File(PreferenceHelper.getString("downloaduri"));
        assertEquals("app.apk", file.getName());
        // An empty file is written at the saved path, as the install intent must point at a file
        // there.
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();

        Context app = RuntimeEnvironment.getApplication();
        // Completion is broadcast with the id saved above.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        // The install is started through the application, so it is read from the application's
        // shadow.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(file.getAbsolutePath(), install.getData().getPath());
    }

    /** The bridge call a page makes: the URL its hidden frame loads. */
    static void call(WebView view, String module, String method, String params, String callbackId) throws Exception {
        // The URL is module/method after the scheme, with params URL-encoded and the callback id
        // appended; e.g. device, uuid, {} and cb_1 give params=%7B%7D&callbackId=cb_1.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, JSBridge.SCHEME + module + "/" + method
                + "?params=" + URLEncoder.encode(params, "UTF-8") + "&callbackId=" + callbackId);
        // Idling lets handlers that reply later do so before answer reads the last loaded URL.
        ShadowLooper.idleMainLooper();
    }

    /** The JSResult the bridge hands back to the page's callback. */
    static JSONObject answer(WebView view, String callbackId) {
        String script = shadowOf(view).getLastLoadedUrl();
        String head = "javascript:window.CWJSBridge&&CWJSBridge._callback(\"" + callbackId + "\",";
        assertTrue(script, script.startsWith(head));
        // Cutting the head and the last two characters leaves the JSON result; the head check
        // fails unless the last reply was for this callbackId.
        return JSON.parseObject(script.substring(head.length(), script.length() - 2));
    }

    @Test
    public void pageCallsTheBridgeAndGetsJSResults() throws Exception {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", LocalDataCleaner.getBaseUrl() + "web/page.html")).setup().get();
        WebView view = web.mWebView;
        // Finishing the page makes the activity inject the bridge script, which is then the last
        // loaded URL.
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:(function(){if(window.CWJSBridge)"));

        call(view, "device", "uuid", "{}", "cb_1");
        JSONObject result = answer(view, "cb_1");
        assertEquals("100", result.getString("code"));
        assertEquals(DeviceInfo.getOrCreateUuid(), result.getJSONObject("data").getString("uuid"));

        View bar = web.findViewById(R.id.web_head_bar);
        assertEquals(View.VISIBLE, bar.getVisibility()); // the url has no hideBar
        // hideBar takes y to hide and n to show; an empty callback id is used where no reply is
        // read.
        call(view, "web", "hideBar", "{\"hide\":\"y\"}", "");
        assertEquals(View.GONE, bar.getVisibility());
        call(view, "web", "hideBar", "{\"hide\":\"n\"}", "");
        call(view, "nav", "setBgColor", "{\"color\":\"#EC752E\",\"alpha\":1}", "");
        // After hideBar n and setBgColor the bar shows again, with the requested colour as its
        // background.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(Color.parseColor("#EC752E"), ((ColorDrawable) bar.getBackground()).getColor());

        call(view, "tools", "showToast", "{\"content\":\"已报名\",\"type\":\"success\"}", "");
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        // dispatch sends the action through the app's routes, here to the about screen.
        call(view, "tools", "dispatch", "{\"action\":\"cw://mine/aboutUs\"}", "");
        assertEquals(AboutActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        call(view, "web", "close", "{}", "");
        assertTrue(web.isFinishing());
    }

    @Test
    public void badBridgeCallsAnswerTheirErrorCodes() throws Exception {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", LocalDataCleaner.getBaseUrl() + "web/page.html")).setup().get();
        WebView view = web.mWebView;
        // Each call has its own callback id so each reply is read back on its own.
        call(view, "web", "fly", "{}", "a");
        // The reply's code is a string, so each constant is joined to an empty string before
        // comparing.
        assertEquals("" + JSBridgeBase.METHOD_NOT_FOUND, answer(view, "a").getString("code"));
        // These params are not valid JSON, so parsing them fails.
        call(view, "web", "openUrl", "{url:", "b");
        assertEquals("" + JSBridgeBase.PARAM_ERROR, answer(view, "b").getString("code"));
        // Valid JSON without a url is refused the same way, with an error message.
        call(view, "web", "openUrl", "{}", "c");
        assertEquals("" + JSBridgeBase.PARAM_ERROR, answer(view, "c").getString("code"));
        assertEquals("参数错误", answer(view, "c").getString("errMsg"));
        // The list value is a string holding broken JSON: the params parse, but parsing the list
        // inside the handler fails and gives the inner error code.
        call(view, "nav", "addRightItems", "{\"list\":\"[{\"}", "d");
        assertEquals("" + JSBridgeBase.INNER_ERROR, answer(view, "d").getString("code"));
        call(view, "camera", "open", "{}", "e");
        assertEquals("100", answer(view, "e").getString("code")); // modules the app lacks get the fallback reply
        assertTrue(answer(view, "e").getJSONObject("data").containsKey("initData"));
    }

    /**
     * Public, static and empty so Robolectric can build it as a plain BaseActivity host for the
     * fragment.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void discoveryTabLoadsItsPageAndOpensLinksInTheBrowser() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WebViewFragment discovery = new WebViewFragment();
        // commitNow adds the fragment at once, so its view and WebView exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discovery).commitNow();
        WebView view = (WebView) discovery.findViewById(R.id.id_webview);
        assertEquals(LocalDataCleaner.getBaseUrl() + "discovery/index.html?token=" + user.getToken(),
                shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "发现");
        assertEquals("发现", ((TextView) discovery.findViewById(R.id.head_bar_title)).getText().toString());

        String page = LocalDataCleaner.getBaseUrl() + "web/page.html?hideBar=false";
        // In the tab, openUrl starts WebViewActivity from the host with the URL as its url extra
        // instead of loading it in place.
        call(view, "web", "openUrl", "{\"url\":\"" + page + "\"}", "");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(page, open.getStringExtra("url"));
    }
}
