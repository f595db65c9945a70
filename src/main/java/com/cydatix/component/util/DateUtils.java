package com.cydatix.component.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * 日期时间格式：yyyy-MM-dd HH:mm:ss
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 中文日期时间格式：yyyy年MM月dd日 HH时mm分
     */
    public static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");

    /**
     * 中文日期格式：yyyy年MM月dd日
     */
    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * 日期格式：yyyy-MM-dd
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 月日格式：MM-dd
     */
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    /**
     * 年月格式：yyyy-MM
     */
    public static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * 小时分钟格式：HH:mm
     */
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");

    /**
     * 时间格式：HH:mm:ss
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * 中文年月格式：yyyy年MM月
     */
    public static SimpleDateFormat chineseYearMonthFormat = new SimpleDateFormat("yyyy年MM月");

    /**
     * 解析日期
     *
     * @param dateStr 日期字符串
     * @return 日期
     */
    public static Date parseDateTime(String dateStr) {
        Date date = null;
        date = (TextUtils.isEmpty(dateStr)) ? null : parseDate(dateStr, dateTimeFormat);
        return date;
    }

    /**
     * 解析日期
     *
     * @param dateStr 日期字符串
     * @param format  日期格式
     * @return 日期
     */
    public static Date parseDate(String dateStr, SimpleDateFormat format) {
        Date date = null;
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                // Parse failures are printed and yield null. parse reads from the start and
                // ignores trailing text after a match.
                date = format.parse(dateStr + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * 格式化日期
     *
     * @param time 日期
     * @return 日期字符串
     */
    public static String formatDateTime(Date time) {
        // A null date formats as an empty string, never as null.
        return time == null ? "" : dateTimeFormat.format(time);
    }

    /**
     * 格式化日期
     *
     * @param time   日期
     * @param format 日期格式
     * @return 日期字符串
     */
    public static String formatDate(Date time, SimpleDateFormat format) {
        return time == null ? "" : format.format(time);
    }

    /**
     * 格式化中文年月
     *
     * @param time 日期
     * @return 中文年月
     */
    public static String formatChineseYearMonth(Date time) {
        return time == null ? "" : chineseYearMonthFormat.format(time);
    }

    /**
     * 格式化年月日
     *
     * @param time 日期
     * @return 年月日
     */
    public static String formatYmd(Date time) {
        return time == null ? "" : dateFormat.format(time);
    }

    /**
     * 格式化年月
     *
     * @param time 日期
     * @return 年月
     */
    public static String formatYearMonth(Date time) {
        return time == null ? "" : yearMonthFormat.format(time);
    }

    /**
     * 获取日历字段
     *
     * @param time  日期
     * @param field 字段
     * @return 日历字段
     */
    public static int getCalendarField(Date time, int field) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // A null date means now, so callers get current-date fields instead of an exception.
        calendar.setTime(time == null ? new Date() : time);
        return calendar.get(field);
    }

    /**
     * 将中文年月（yyyy年MM月）转为yyyy-MM-dd格式
     *
     * @param cur 中文年月
     * @return yyyy-MM-dd格式的日期
     */
    public static String getNextMonthFromChinese(String cur) {
        // Returns the first day of the given month, for example 2016年11月 becomes 2016-11-01. Null
        // or unparsable input gives an empty string.
        Date date = parseDate(cur, chineseYearMonthFormat);
        return formatYmd(date);
    }

    /**
     * 获取下一个月
     *
     * @param nowDate 日期
     * @return the next month of nowDate
     * <p>
     * 如nowDate为"2016-11-15"则返回"2016-12"
     * 如nowDate为"2016-12-15"则返回"2017-01"
     * </p>
     */
    public static String getNextMonth(String nowDate) {
        SimpleDateFormat sdf = yearMonthFormat;
        Date date = null;
        try {
            // Only the leading yyyy-MM is read, so 2016-11-15 parses as November 2016.
            date = sdf.parse(nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Input that does not start with yyyy-MM leaves date null, and setTime then throws.
        calendar.setTime(date);
        // Calendar carries into the year: 2016-12 plus one month gives 2017-01.
        calendar.add(Calendar.MONTH, 1);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取上一个月
     *
     * @param nowDate 日期
     * @return the nowDate的上一个月
     * <p>
     * [e.g.]
     * 如nowDate为"2016-11-15"则返回"2016-10"
     * 如nowDate为"2016-12-15"则返回"2016-11"
     * <p>
     */
    public static String getPreviousMonth(String nowDate) {
        SimpleDateFormat sdf = yearMonthFormat;
        Date date = null;
        try {
            date = sdf.parse(nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 2016-01 minus one month gives 2015-12.
        calendar.add(Calendar.MONTH, -1);
        return sdf.format(calendar.getTime());
    }

    /**
     * 判断月份范围是否不合法
     *
     * @param yearMonthStart 起始年月
     * @param yearMonthEnd   结束年月
     * @return 是否不合法
     */
    public static boolean isInvalidMonthRange(String yearMonthStart, String yearMonthEnd) {

        // Any value that is not exactly seven characters, such as 2016-1, is replaced by the
        // current month.
        if (TextUtils.isEmpty(yearMonthStart) || yearMonthStart.length() != 7) {
            yearMonthStart = currentYearMonth();
        }

        if (TextUtils.isEmpty(yearMonthEnd) || yearMonthEnd.length() != 7) {
            yearMonthEnd = currentYearMonth();
        }
        // Assumes yyyy-MM: characters 0-3 are the year and 5-6 the month. Non-digits in those
        // places throw NumberFormatException.
        int startYear = Integer.valueOf(yearMonthStart.substring(0, 4));
        int startMonth = Integer.valueOf(yearMonthStart.substring(5));
        int endYear = Integer.valueOf(yearMonthEnd.substring(0, 4));
        int endMonth = Integer.valueOf(yearMonthEnd.substring(5));
        // Equal months count as valid: 2016-11 to 2016-11 returns false.
        return startYear > endYear || (startYear == endYear && startMonth > endMonth); //如果起始年份大于结束年份，或者年份相等，但起始月份大于结束月份
    }

    /**
     * 当前年月
     *
     * @return 当前年月
     */
    private static String currentYearMonth() {
        return formatDate(Calendar.getInstance().getTime(), yearMonthFormat);
    }
}
