package com.cydatix.component.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null-safe list copies and conversions, plus the small text and size conversions the screens
 * share.
 */
public class ListHelper {

    /**
     * A new list with the items of list; an empty list for null.
     */
    public static <T> List<T> copy(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    public static <T> List<T> copyList(List<T> list) {
        return copy(list);
    }

    public static <T> List<T> convert(List<T> list) {
        return copy(list);
    }

    public static <T> List<T> toList(List<T> list) {
        return copy(list);
    }

    public static <T> List<T> toList(T[] array) {
        return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }

    /**
     * The list itself, or an empty list for null.
     */
    public static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    public static <T> List<T> safeList(List<T> list) {
        return nonNull(list);
    }

    public static <T> List<T> nullToEmpty(List<T> list) {
        return nonNull(list);
    }

    public static <T> List<T> normalize(List<T> list) {
        return nonNull(list);
    }

    public static int[] toIntArray(List<Integer> list) {
        if (list == null) {
            return new int[0];
        }
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    public static int[] toArray(List<Integer> list) {
        return toIntArray(list);
    }

    /**
     * "" for null, else the text itself.
     */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /**
     * The characters from start to end (exclusive) replaced by '*', e.g. 13812345678 with 3, 7
     * becomes 138****5678. A text too short for end is returned as it is.
     */
    public static String maskText(String text, int start, int end) {
        if (text == null || text.length() < end) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text);
        for (int i = start; i < end; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    public static String maskPhone(String phone) {
        return maskText(phone, 3, 7);
    }

    /**
     * The query parameters of url; empty when it has none.
     */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * True when the external storage can be read and written.
     */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Groups the typed characters with a space after each of the given bounds (counted without
     * spaces); the last bound is the longest the text may get, e.g. 3, 7, 11 makes
     * "138 1234 5678". count is the number of characters just typed.
     */
    public static void formatPhoneInput(EditText editText, CharSequence s, int count, int... bounds) {
        String raw = s.toString().replace(" ", "");
        int max = bounds[bounds.length - 1];
        if (raw.length() > max) {
            raw = raw.substring(0, max);
        }
        StringBuilder sb = new StringBuilder();
        int bound = 0;
        for (int i = 0; i < raw.length(); i++) {
            if (bound < bounds.length && i == bounds[bound]) {
                sb.append(' ');
                bound++;
            }
            sb.append(raw.charAt(i));
        }
        String formatted = sb.toString();
        if (!formatted.equals(s.toString())) {
            editText.setText(formatted);
            editText.setSelection(formatted.length());
        }
    }

    public static void insertSeparators(EditText editText, CharSequence s, int count, int... bounds) {
        formatPhoneInput(editText, s, count, bounds);
    }

    public static void insertSpaces(EditText editText, CharSequence s, int count, int... bounds) {
        formatPhoneInput(editText, s, count, bounds);
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dipToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dipToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dipToPx(context, dp);
    }

    public static int calcHeight(Context context, float dp) {
        return dipToPx(context, dp);
    }
}
