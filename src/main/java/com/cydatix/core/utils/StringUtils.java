package com.cydatix.core.utils;

public class StringUtils {

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
