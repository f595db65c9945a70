/*
 * Forwards the screen size calls to ScreenHelper; only getDisplayMetrics differs, taking no
 * context and using the application context.
 */
package com.cydatix.component.helper;

import android.content.Context;
import android.util.DisplayMetrics;

import com.cydatix.chooseway.App;

public class ScreenUtil {

    public static DisplayMetrics getDisplayMetrics() {
        return ScreenHelper.getDisplayMetrics(App.getAppContext());
    }

    public static int getScreenWidth(Context context) {
        return ScreenHelper.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenHelper.getScreenHeight(context);
    }
}
