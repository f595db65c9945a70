/*
 * Builds the label lists that date and time pickers scroll through. Each method returns a new
 * ArrayList of numbers, each followed by a unit character (年, 月, 日, 时 or 分). Month and day lists
 * can start or stop at a given value so a picker can limit its choices, and isLeapYear lets a
 * caller pick between the 28-day and 29-day February lists.
 */
package com.cydatix.component.widget.datescroll;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DateListProvider {

    /**
     * Shared formatter whose pattern writes the year, a two-digit month and a two-digit day, each
     * followed by its Chinese unit character.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * 返回年份列表的字符串,如2014年,2015年,2016年
     *
     * @return list<String>
     */
    public static List<String> getYears(int year1, int year2) {
        // Both bounds are inclusive in either direction. getYears(2014, 2016) gives 2014年 to 2016年
        // ascending, getYears(2016, 2014) gives the same three descending, and equal arguments
        // give one entry.
        List<String> years = new ArrayList<String>();
        //如果year1<=year2,则正序排列
        if (year1 <= year2) {
            for (int i = year1; i < year2 + 1; i++) {
                years.add(i + "年");
            }
        } else {
            //如果year1>year2,则倒叙排列
            for (int i = year1; i > year2 - 1; i--) {
                years.add(i + "年");
            }
        }
        return years;
    }

    /**
     * 获取所有月
     *
     * @return List<String>
     */
    public static List<String> getMonths() {
        List<String> months = new ArrayList<String>();

        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
        return months;
    }

    /**
     * 获取从指定月到12月的月份
     *
     * @return List<String>
     */
    public static List<String> getMonthsFrom(int month) {
        List<String> months = new ArrayList<String>();
        // Starts at the given month, so getMonthsFrom(10) gives 10月, 11月, 12月; a month above 12
        // yields an empty list.
        for (int i = month; i <= 12; i++) {
            months.add(i + "月");
        }
        return months;
    }

    /**
     * 获取从1月到指定月的月份
     *
     * @return List<String>
     */
    public static List<String> getMonthsUntil(int month) {
        List<String> months = new ArrayList<String>();
        // getMonthsUntil(3) gives 1月, 2月, 3月; a month below 1 yields an empty list.
        for (int i = 1; i <= month; i++) {
            months.add(i + "月");
        }
        return months;
    }

    /**
     * 返回从起始日到月末的天数集合
     *
     * @param dayFrom   起始日
     * @param monthType 月末类型：2为30日，3为29日，4为28日，其他为31日
     * @return List<String>
     */
    public static List<String> getDaysFrom(int dayFrom, int monthType) {
        List<String> days = new ArrayList<String>();
        // 31 stays for any monthType other than 2, 3 or 4.
        int daysOfMonth = 31;
        switch (monthType) {
            case 2:
                daysOfMonth = 30;
                break;
            case 3:
                daysOfMonth = 29;
                break;
            case 4:
                daysOfMonth = 28;
                break;
            default:
                break;
        }

        // Example: getDaysFrom(28, 3) caps the month at 29 and gives 28日, 29日; a dayFrom past the
        // cap gives an empty list.
        for (int i = dayFrom; i <= daysOfMonth; i++) {
            days.add(i + "日");
        }
        return days;
    }

    /**
     * 返回从1日到指定日的天数集合
     *
     * @return List<String>
     */
    public static List<String> getDaysUntil(int dayOfMonth) {
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= dayOfMonth; i++) {
            days.add(i + "日");
        }
        return days;
    }

    /**
     * 返回1日到28日的天数集合
     */
    public static List<String> get28Days() {
        // Gives the same list as getDaysUntil(28); the 29, 30 and 31 variants below follow the
        // same pattern.
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= 28; i++) {
            days.add(i + "日");
        }
        return days;
    }

    /**
     * 返回1日到29日的天数集合
     */
    public static List<String> get29Days() {
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= 29; i++) {
            days.add(i + "日");
        }
        return days;
    }

    /**
     * 返回1日到30日的天数集合
     */
    public static List<String> get30Days() {
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= 30; i++) {
            days.add(i + "日");
        }
        return days;
    }

    public static List<String> get31Days() {
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= 31; i++) {
            days.add(i + "日");
        }
        return days;
    }

    public static List<String> getHours() {
        List<String> hours = new ArrayList<String>();
        // Hours 0 to 9 get a leading zero so every label is two digits wide, for example 05时 next
        // to 15时.
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                hours.add("0" + i + "时");
            } else {
                hours.add(i + "时");
            }
        }
        return hours;
    }

    public static List<String> getMinutes() {
        List<String> minutes = new ArrayList<String>();
        // Same zero padding as getHours, running from 00分 to 59分.
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutes.add("0" + i + "分");
            } else {
                minutes.add(i + "分");

            }
        }
        return minutes;
    }

    /**
     * 判断给定年份是否闰年
     *
     * @return boolean
     */
    public static boolean isLeapYear(String i) {
        boolean leap = false;
        try {
            // The input must be bare digits. Text such as 2016年 from getYears makes parseInt
            // throw, and the empty catch leaves the result false.
            int year = Integer.parseInt(i);
            // Gregorian rule: divisible by 4 and not by 100, or divisible by 400. 2000 is a leap
            // year; 1900 is not.
            leap = (year % 4 == 0 && (year % 100 != 0)) || (year % 400 == 0);
        } catch (Exception e) {
        }
        return leap;
    }

}
