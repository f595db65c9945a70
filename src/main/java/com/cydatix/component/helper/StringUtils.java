package com.cydatix.component.helper;

import com.cydatix.component.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private static final Pattern MAC = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && ValidationUtils.isValidPassword(password);
    }

    /**
     * Every MAC address found in the text, in order; an empty list for null.
     */
    public static List<String> extractMacs(String text) {
        List<String> macs = new ArrayList<>();
        if (text == null) {
            return macs;
        }
        Matcher matcher = MAC.matcher(text);
        while (matcher.find()) {
            macs.add(matcher.group());
        }
        return macs;
    }

    /**
     * Keeps only printable ASCII, so the text can go into a request header; null becomes "".
     */
    public static String sanitize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x20 && c < 0x7f) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
