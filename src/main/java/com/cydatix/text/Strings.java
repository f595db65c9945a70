/*
 * String helpers: format uses the default locale, and isNotBlank is false for null, empty or
 * whitespace-only text, so isBlank("  ") is true.
 */
package com.cydatix.text;

import java.util.Locale;

/**
 * Strings utils
 * 
 */
public final class Strings {

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static boolean isNotBlank(String str) {
        return (str != null && !"".equals(str) && !str.matches("^[\\s\\n\\r\\t]*$"));
    }

    public static boolean isBlank(String str) {
        return !isNotBlank(str);
    }
}
