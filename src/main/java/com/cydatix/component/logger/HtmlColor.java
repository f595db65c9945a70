/*
 * Wraps text in an HTML font tag coloured by an ARGB int.
 */
package com.cydatix.component.logger;

import com.cydatix.text.Strings;

public class HtmlColor {
    /**
     * 给文字增加色彩
     *
     * @param text        说明信息
     * @param infoColor   信息字体颜色
     */
    public static String colorize(String text, int infoColor) {
        String fontTag = "<font color='%s'>%s</font>";
        // For example, 0xFFCC0000 prints as #ffcc0000, and dropping the opaque ff prefix leaves
        // #cc0000; any other alpha keeps all eight digits.
        String color = Strings.format("#%x", infoColor).replaceAll("#ff", "#");
        return Strings.format(fontTag, color, text);
    }
}
