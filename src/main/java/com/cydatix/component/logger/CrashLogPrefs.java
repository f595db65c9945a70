/*
 * Reads JSON text stored in a private SharedPreferences file and turns it back into objects
 * through JsonUtils and a fastjson TypeReference.
 */
package com.cydatix.component.logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cydatix.bootstrap.JsonUtils;
import com.cydatix.chooseway.App;
import com.alibaba.fastjson.TypeReference;

public class CrashLogPrefs {


    /**
     * Returns null when the key is absent or holds an empty string; otherwise the stored text is
     * parsed into the requested type.
     */
    public static <T> T getObject(String key, TypeReference<T> typeReference) {
        SharedPreferences preferences = getPrefs();
        String object = preferences.getString(key, null);
        if (!TextUtils.isEmpty(object)) {
            return JsonUtils.fromJson(object, typeReference);
        }
        return null;
    }

    public static SharedPreferences getPrefs() {
        return App.getAppContext().getSharedPreferences("aichren_crash_log", Context.MODE_PRIVATE);
    }
}
