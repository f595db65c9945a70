/*
 * Drawing helpers for centering text with a Paint, plus a lookup of a TextView's maximum length
 * from its LengthFilter. The baseline and height helpers each have a Paint overload that reads the
 * font metrics and delegates. getMaxLength uses LengthFilter.getMax on API 21 and above, and
 * reflection on the mMax field below that. It returns 0 when no length filter is found or
 * reflection fails.
 */
package com.cydatix.component.util;

import android.graphics.Paint;
import android.os.Build;
import android.text.InputFilter;
import android.widget.TextView;

import com.cydatix.component.log.LogChannels;

import java.lang.reflect.Field;

/**
 * TextView工具类
 */
public class TextViewUtils {

    /**
     * 获取基线Y坐标
     *
     * @param centerY     中心Y坐标
     * @param fontMetrics 字体度量
     * @return 基线Y坐标
     */
    public static float getBaselineY(float centerY, Paint.FontMetrics fontMetrics) {
        // top is negative and bottom positive relative to the baseline, so subtracting their mean
        // centers the glyph box on centerY. Example: top -20 and bottom 6 give a baseline at
        // centerY + 7.
        float baselineY = centerY - (fontMetrics.bottom + fontMetrics.top) / 2;
        return baselineY;
    }

    /**
     * 获取基线Y坐标
     *
     * @param centerY 中心Y坐标
     * @param paint   画笔
     * @return 基线Y坐标
     */
    public static float getBaselineY(float centerY, Paint paint) {
        return getBaselineY(centerY, paint.getFontMetrics());
    }

    /**
     * 获取居中X坐标
     *
     * @param centerX 中心X坐标
     * @param text    文本
     * @param paint   画笔
     * @return 居中X坐标
     */
    public static float getCenteredX(float centerX, String text, Paint paint) {
        float width = paint.measureText(text);
        // Example: text 40 px wide centered at 100 starts at x = 80.
        float baselineX = centerX - width / 2;
        return baselineX;
    }

    /**
     * 获取文本高度
     *
     * @param fontMetrics 字体度量
     * @return 文本高度
     */
    public static float getTextHeight(Paint.FontMetrics fontMetrics) {
        // ascent is negative, so the difference is a positive height; for example, 5 - (-15) = 20.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * 获取文本高度
     *
     * @param paint 画笔
     * @return 文本高度
     */
    public static float getTextHeight(Paint paint) {
        return getTextHeight(paint.getFontMetrics());
    }

    /**
     * 获取最大长度
     *
     * @param textView TextView
     * @return 最大长度
     */
    public static int getMaxLength(TextView textView) {
        int maxLength = 0;
        try {
            // 新方法
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                InputFilter[] filters = textView.getFilters();
                for (InputFilter filter : filters) {
                    if (filter instanceof InputFilter.LengthFilter) {
                        LogChannels.DebugLog2.log("直接获取maxLength");
                        // The first LengthFilter in the array decides the result.
                        return ((InputFilter.LengthFilter) filter).getMax();
                    }
                }
                return 0;
            } else {
                // 老方法
                for (InputFilter filter : textView.getFilters()) {
                    Class<?> clazz = filter.getClass();
                    // Matches the exact class name, so subclasses of LengthFilter are not
                    // recognized on this path.
                    if (clazz.getName().equals("android.text.InputFilter$LengthFilter")) {
                        Field field[] = clazz.getDeclaredFields();
                        for (Field f : field) {
                            if (f.getName().equals("mMax")) {
                                f.setAccessible(true);
                                maxLength = (Integer) f.get(filter);
                                LogChannels.DebugLog2.log("反射获取maxLength");
                                return maxLength;
                            }
                        }
                        // Stops after the first matching filter even if no mMax field was found,
                        // leaving 0.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection or cast failure is swallowed and 0 is returned.
            e.printStackTrace();
        }
        return maxLength;
    }
}
