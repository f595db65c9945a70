/*
 * Switches the status bar to dark icons by trying three methods in order: setMiuiStatusBar, then
 * setMeizuStatusBar, both through reflection, then the standard light-status-bar flag on API 23
 * and above. setStatusBarDarkMode reports which path succeeded as 1, 2 or 3, and returns 0 when
 * none applied or below API 19. Both reflective setters return false on a null window or any
 * reflection failure instead of throwing.
 */
package com.cydatix.component.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     *
     * @param activity 活动
     * @return 结果
     */
    public static int setStatusBarDarkMode(Activity activity) {
        int result = 0;
        // Below API 19 nothing is tried and 0 is returned.
        if (Build.VERSION.SDK_INT >= 19) {
            // 依次尝试MIUI、魅族和系统方式
            if (setMiuiStatusBar(activity.getWindow(), true)) {
                result = 1;
            } else if (setMeizuStatusBar(activity.getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Also sets LAYOUT_FULLSCREEN and replaces all existing system UI flags on the
                // decor view with these two.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            } else {
                result = 0;
            }
        }
        return result;
    }

    /**
     * 设置状态栏模式
     *
     * @param window 窗口
     * @param dark   是否暗黑状态栏
     * @return 状态栏
     */
    public static boolean setMeizuStatusBar(Window window, boolean dark) {

        // Starts true and is set to false on a null window or any exception.
        boolean result = true;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by name on the platform class; if either is absent,
                // the exception is caught and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, read with a null receiver, and is OR-ed in or
                // masked out of the instance flags. Example: bit 4 with flags 1 gives 5 for dark
                // and 1 for light.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The window applies the edited params only after setAttributes.
                window.setAttributes(lp);
            } catch (Exception e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 设置状态栏模式
     *
     * @param window 窗口
     * @param dark   是否暗黑状态栏
     * @return 状态栏
     */
    public static boolean setMiuiStatusBar(Window window, boolean dark) {
        boolean result = true;
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // The class is loaded by name; where it is absent, ClassNotFoundException is
                // caught and false is returned.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags is resolved on the window's runtime class; if it has no such
                // method, the lookup throws and the result is false.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }
}
