package com.cydatix.component.helper;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns the HTML snippets the server sends (font colours, line breaks, bold) into styled text.
 * null reads as empty text.
 */
public class HtmlParser {

    public static Spanned parse(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    public static Spanned fromHtml(String html) {
        return parse(html);
    }

    public static Spanned parseHtml(String html) {
        return parse(html);
    }
}
