/*
 * Keeps app settings in one private SharedPreferences file, opened through the application
 * context. Plain values go straight to the file, while putObject writes other objects as fastjson
 * text and getObject parses that text back into a Class or a TypeReference. The get, put and save
 * aliases forward to these same methods, so a key written through one name can be read through
 * another.
 */
package com.cydatix.component.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydatix.chooseway.App;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * All app settings in one SharedPreferences file. Objects are stored as their JSON text; a
 * String is stored as it is. A missing string reads as "".
 */
public class PreferenceHelper {

    private static final String PREFERENCE_NAME = "chooseway";

    /**
     * The file is opened again on each call; the platform returns the same instance for the same
     * name, so no field is needed to cache it.
     */
    private static SharedPreferences getPreferences() {
        return App.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value from memory.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        // A missing key reads as 0.
        return getPreferences().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key.
     */
    public static void putObject(String key, Object value) {
        // Removing the key, rather than storing something for null, is how LocalDataCleaner.clear
        // drops its cached pages.
        if (value == null) {
            getPreferences().edit().remove(key).apply();
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else {
            putString(key, JSON.toJSONString(value));
        }
    }

    /**
     * Returns null when nothing is stored under key or the text is not valid JSON for clazz.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String value = getString(key);
        // getString returns "" for a missing key, so empty text counts as nothing stored and is
        // never handed to the parser.
        if (value.length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(value, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as the Class version, for generic types such as a List of beans whose element
     * type a Class cannot carry.
     */
    public static <T> T getObject(String key, TypeReference<T> type) {
        String value = getString(key);
        if (value.length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(value, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String get(String key) {
        return getString(key);
    }

    public static <T> T get(String key, Class<T> clazz) {
        return getObject(key, clazz);
    }

    public static void put(String key, Object value) {
        putObject(key, value);
    }

    public static void save(String key, Object value) {
        putObject(key, value);
    }

    public static void save(String key, boolean value) {
        putBoolean(key, value);
    }
}
