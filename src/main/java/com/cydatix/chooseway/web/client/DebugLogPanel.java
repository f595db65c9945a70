/*
 * Debug drawer that logs a WebView's traffic as styled HTML in one TextView. Construction binds
 * the view and writes a first-load entry for the current URL together with device screen data.
 * After that, each WebLogListener event becomes a Runnable posted to a main-thread Handler. Those
 * tasks build HTML through buildRequestHtml or buildJsCallHtml and append it, so events may arrive
 * on any thread while the view is touched on the main thread. bindViews must run before
 * showPageUrl, which writes into the bound view.
 */
package com.cydatix.chooseway.web.client;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ScreenUtil;
import com.cydatix.component.logger.HtmlColor;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DebugLogPanel implements WebLogListener {

    /**
     * Package-private so the log tasks can append to it; it is set once in bindViews.
     */
    TextView titleView;
    private Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private DrawerLayout drawerLayout;
    private BaseActivity activity;

    public DebugLogPanel(DrawerLayout drawerLayout, WebView webView) {
        this.drawerLayout = drawerLayout;
        this.webView = webView;
        // The WebView must have been created with a BaseActivity context, or this cast throws.
        activity = (BaseActivity) webView.getContext();
        bindViews();
        showPageUrl();
    }

    private void bindViews() {
        titleView = (TextView) drawerLayout.findViewById(R.id.web_title);
    }

    private void showPageUrl() {
        String url = webView.getUrl();
        titleView.setText(HtmlParser.fromHtml(buildRequestHtml(url, "首次加载")));
    }


    /**
     * Renders one request entry: a method header, then device data only for the first-load label,
     * then the URL without its query, then each query parameter as key = value. Values longer than
     * 30 characters start on their own line. An empty parameter map prints a single placeholder
     * line.
     */
    final String buildRequestHtml(String url, String method) {
        RequestInfo requestInfo = new RequestInfo(this, url);
        StringBuilder sb = new StringBuilder();
        sb.append("<big>&lt;");
        sb.append(method).append("&gt;</big>");
        if ("首次加载".equals(method))
            sb.append(buildDeviceInfo());//首次加载时附加设备信息
        sb.append("<br>").append(formatLog("&lt;Request-Host&gt", resolveColor(R.color.tab_text_off))).append("<br>");
        sb.append(requestInfo.getUrl()).append("<br>");
        sb.append(formatLog("&lt;参数&gt", resolveColor(R.color.tab_text_off))).append("<br>");
        if (requestInfo.params.isEmpty()) {
            sb.append("无").append("<br>");
        }
        for (Map.Entry<String, String> entry : requestInfo.params.entrySet()) {
            sb.append(formatLog(entry.getKey(), R.color.navigation_bar_color)).append(" = ");
            if (entry.getValue().length() > 30) {
                sb.append("<br>");
            }
            sb.append(formatLog(entry.getValue(), R.color.selector_title_color)).append("<br>");
        }
        sb.append("<br>");
        return sb.toString();
    }

    final String buildJsCallHtml(String name, String result) {
        return "<h1>&lt;JS调用:" + name + "&gt;</h1><br>" + formatJson(result);
    }

    private String buildDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics();
        sb.append("<br>").append("屏幕参数:").append(ScreenUtil.getScreenWidth(activity)).append("*").append(ScreenUtil.getScreenHeight(activity)).append("<br>")
                .append("X-DPI:").append(displayMetrics.xdpi).append("<br>")
                .append("Density:").append(activity.getDensity()).append("<br>")
                .append("ScaledDensity:").append(displayMetrics.scaledDensity).append("<br>")
                .append("DensityDpi:").append(displayMetrics.densityDpi);
        return sb.toString();

    }

    /**
     * Indents JSON one character at a time. Opening brackets and commas end the line. Closing
     * brackets go on a fresh line one level shallower. A line that starts while level is above 0
     * gets one tab per level. Quotes are not tracked, so brackets and commas inside string values
     * also break lines. Example: {"id":1} becomes "{", then a tab and "id":1, then "}".
     */
    private String formatJson(String json) {
        int level = 0;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // builder cannot be empty here, because level only rises after a character has been
            // appended.
            if (level > 0 && '\n' == builder.charAt(builder.length() - 1)) { //换行了
                builder.append(indent(level));
            }

            switch (c) {
                case '{':
                case '[':
                    builder.append(c).append("\n");
                    level++;
                    break;
                case ',':
                    builder.append(c).append("\n");
                    break;
                case '}':
                case ']':
                    builder.append("\n");
                    level--;
                    builder.append(indent(level)).append(c);
                    break;
                default:
                    builder.append(c);
                    break;
            }
        }
        String text = builder.toString();
        String html = text.replaceAll("\\n", "<br>"); //将换行替换为HTML格式
        return highlightKeys(html); //将JSON中的key高亮显示
    }

    private static String indent(int level) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < level; i++) stringBuilder.append("\t");
        return stringBuilder.toString();
    }

    //高亮显示关键字
    private static String highlightKeys(String html) {
        // Matches a quoted key of at least two characters that starts with a letter and is
        // followed by a colon; one-letter keys are not highlighted.
        Pattern p = Pattern.compile("(\"[a-zA-Z]+[a-zA-Z0-9_]+\"):");
        Matcher m = p.matcher(html);
        StringBuilder sb = new StringBuilder(html);
        int count = 0;
        while (m.find()) {
            String key = m.group(1);
            // Match positions refer to the unmodified string. Each earlier replacement shifts
            // later positions by the 29 characters it added: 22 for the opening font tag and 7 for
            // the closing tag.
            int s = m.start(1) + count * 29;
            int e = m.end(1) + count * 29;
            sb.replace(s, e, "<font color=\"#7F0055\">" + key + "</font>");

            count++;
        }
        return sb.toString();
    }


    private int resolveColor(int resId) {
        return activity.getResources().getColor(resId);
    }

    private String formatLog(String msg, int colorId) {
        return HtmlColor.colorize(msg, colorId);
    }

    /**
     * Posts a task; the HTML is built and appended later on the main thread.
     */
    @Override
    public void onLoadStart(String url) {
        handler.post(new LoadingLogTask(this, url));
    }

    @Override
    public void onJsCall(String uri, String result) {
        handler.post(new JsCallLogTask(this, uri, result));
    }

    @Override
    public void onRequest(String url) {
        handler.post(new RequestLogTask(this, url));
    }

    /**
     * Here the error HTML is built on the calling thread, and only the append is posted.
     */
    @Override
    public void onError(String errorMsg, String description, String failUrl) {
        String errorCode = errorMsg;
        String sb = formatLog("错误码 : ", R.color.selector_title_normal_color) + formatLog("ErrorMsg:" + description, R.color.tabYellow) + formatLog(errorCode, R.color.selector_title_normal_color) + buildRequestHtml(failUrl, "失败|错误请求");
        handler.post(new ErrorLogTask(this, sb));
    }
}
