/*
 * Shows one NetWorkLog, passed whole in the intent, as coloured HTML. buildDetailHtml stacks
 * headed sections for request type, user agent, URL, parameters and result. format lays out JSON
 * one item per line, indented with tabs by bracket depth and joined with <br>, and replace then
 * colours the quoted keys. loadLog runs LoadHtmlRunnable on a new thread, handler passes its
 * messages to DetailMessageCallback, and linkify turns http values and action values in a
 * TextView's text into spans.
 */
package com.cydatix.component.logger;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.db.entity.NetWorkLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebLoggerDetailActivity extends BaseActivity {
    NetWorkLog log;
    TextView show;
    Handler handler = new Handler(new DetailMessageCallback(this));
    String htmlRes;
    Spanned spanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_log_detail);
        setTitle("日志详情");
        log = (NetWorkLog) getIntent().getSerializableExtra("network_log");
        initViews();
        loadLog();
    }

    private void initViews() {
        show = (TextView) findViewById(R.id.show_textView);
        addText("分享", new ShareClickListener(this));
    }

    private void loadLog() {
        // Starts a new thread on each call; anything it produces for the views has to come back to
        // the main thread, which handler is bound to.
        new Thread(new LoadHtmlRunnable(this)).start();
    }


    String buildDetailHtml(NetWorkLog log){
        StringBuilder sb = new StringBuilder();
        // Headings use &lt; entities so their angle brackets show as text instead of being read as
        // tags.
        sb.append(HtmlColor.colorize("&lt;请求方式&gt", getResourceColor(R.color.base_red)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize(log.getRequestType(), getResourceColor(R.color.base_red_02)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize("&lt;UserAgent&gt", getResourceColor(R.color.base_red)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize(format(log.getUserAgent()), getResourceColor(R.color.base_sub_text_color)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize("&lt;接口地址&gt", getResourceColor(R.color.base_red)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize(log.getUrl(), getResourceColor(R.color.base_red_02)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize("&lt;口参数&gt", getResourceColor(R.color.base_red)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize(format(log.getParams()), getResourceColor(R.color.base_red_02)));
        sb.append("<br>");
        sb.append(HtmlColor.colorize("&lt;请求结果&gt", getResourceColor(R.color.base_red)));
        sb.append("<br>");
        sb.append(format(log.getResult()));
        return sb.toString();
    }

    public int getResourceColor(int colorId) {
        return getResources().getColor(colorId);
    }

    String formatted;

    /**
     * Tracks only brackets and commas, not quotes, so brackets or commas inside string values also
     * break lines. For example, {"ab":[2]} becomes the lines {, tab "ab":[, two tabs 2, tab ], and
     * }.
     */
    public String format(String jsonStr)   {
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            char current = jsonStr.charAt(i);
            // Tabs are added lazily, just before the first character after a newline; because of
            // this, {} gives a line holding one tab between { and }.
            if (indent > 0 && '\n' == sb.charAt(sb.length() - 1)) {
                sb.append(indent(indent));
            }
            switch (current) {
                case '{':
                case '[':
                    sb.append(current).append("\n");
                    indent++;
                    break;
                case '}':
                case ']':
                    sb.append("\n");
                    indent--;
                    sb.append(indent(indent));
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current).append("\n");
                    break;
                default:
                    sb.append(current);
            }
        }
        this.formatted = sb.toString();
        return replace(formatted.replaceAll("\\n", "<br>"));
    }

    private static String indent(int depth) {
        StringBuilder indentBuffer = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            indentBuffer.append("\t");
        }
        return indentBuffer.toString();
    }

    public static String replace(String str) {
        // A key must be a letter followed by at least one more letter, digit or underscore, so
        // "id" is coloured but "a" and "_id" are not.
        Pattern pattern = Pattern.compile("(\"[a-zA-Z]+[a-zA-Z0-9_]+\"):");
        Matcher matcher = pattern.matcher(str);
        int offSet = 0;
        StringBuilder sb = new StringBuilder(str);
        while (matcher.find()) {
            String key = matcher.group(1);
            String taggedKey = "<font color=\"#7F0055\">" + key + "</font>";
            // Each earlier replacement made sb longer by the 29 characters of the opening and
            // closing tags, so a key at index 40 of str, after one earlier match, is written at
            // index 69.
            sb.replace(matcher.start(1) + offSet * (taggedKey.length() - key.length()),
                    matcher.end(1) + offSet * (taggedKey.length() - key.length()), taggedKey);
            ++offSet;
        }
        return sb.toString();
    }
    /**
     * 将{":"http://xxxxxxx"}中的网址连接和"action"的值变成连接
     */
    void linkify(TextView ms) {
        ms.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence s = ms.getText();
        String ss = s.toString();

        SpannableStringBuilder sb = new SpannableStringBuilder(s);
        Pattern p = Pattern.compile("\":\"(http://.+?)\"");
        Matcher m = p.matcher(ss);
        while (m.find()) {
            final String key = m.group(1);
            int i1 = m.start(1);
            ImageOrLinkSpan mis = new ImageOrLinkSpan(this, key);
            sb.setSpan(mis, i1, i1 + key.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        p = Pattern.compile("\"action\":\"(.+?)\"");
        m = p.matcher(ss);
        while (m.find()) {
            final String key = m.group(1);
            int i1 = m.start(1);
            ActionLinkSpan mis = new ActionLinkSpan(this, key);
            sb.setSpan(mis, i1, i1 + key.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ms.setText(sb);

    }

}
