package com.cydatix.component.helper;

/**
 * Server text that may hold HTML, shown as styled text; null shows nothing.
 */
public class TextHelper {

    public static CharSequence format(String text) {
        return HtmlParser.parse(text);
    }
}
