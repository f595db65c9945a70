/*
 * Abstract date chooser whose constructor immediately shows a dialog; subclasses receive the
 * picked text through getResult. The first constructor selects bounded mode with min and max date
 * strings (isFull true). The second selects offset mode with start and end (isFull false).
 * initData sends the year, month and day types to a single-column text list. Every other type,
 * including Unknown and unlisted values, goes to DateTimePickerDialog. Its callbacks also end in
 * getResult.
 */
package com.cydatix.component.util;

import android.content.Context;

import com.cydatix.component.widget.dialog.DateTimePickerDialog;
import com.cydatix.component.widget.datescroll.DateListProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择器
 */
public abstract class DatePicker {

    /**
     * 未知类型
     */
    public static final int Unknown = 0;

    /**
     * 年月日
     */
    public static final int DateType_YMD = 1;

    /**
     * 年月
     */
    public static final int DateType_YM = 2;

    /**
     * 月日
     */
    public static final int DateType_MD = 3;

    /**
     * 年
     */
    public static final int DateType_Year = 4;

    /**
     * 月
     */
    public static final int DateType_Month = 5;

    /**
     * 日
     */
    public static final int DateType_Day = 6;

    /**
     * 月日时分
     */
    public static final int DateType_MDHM = 7;

    /**
     * 时分
     */
    public static final int DateType_HM = 8;

    /**
     * 年月日时分
     */
    public static final int DateType_YMDHM = 9;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 标题
     */
    private String title;

    /**
     * 默认日期
     */
    private String defaultDate;

    /**
     * 最小日期
     */
    private String minDate;

    /**
     * 最大日期
     */
    private String maxDate;

    /**
     * 日期格式
     */
    private String dateFormat;

    /**
     * 开始
     */
    private int start;

    /**
     * 结束
     */
    private int end;

    /**
     * 日期类型
     */
    private int dateType;

    /**
     * 是否全量日期
     */
    private boolean isFull;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param title   标题
     */
    public DatePicker(Context context, String title, String dateCur, String format, String dateMin, String dateMax, int dateType) {
        this.context = context;
        this.title = title;
        defaultDate = dateCur;
        dateFormat = format;
        minDate = dateMin;
        maxDate = dateMax;
        this.dateType = dateType;
        isFull = true;
        // The dialog is built and shown inside the constructor, so creating an instance is what
        // displays it.
        initData();
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param title   标题
     * @param cur     当前
     * @param start   开始
     * @param end     结束
     */
    public DatePicker(Context context, String title, String cur, int start, int end, int dateType) {
        this.context = context;
        this.title = title;
        defaultDate = cur;
        this.start = start;
        this.end = end;
        this.dateType = dateType;
        // In offset mode minDate, maxDate and dateFormat are left null.
        isFull = false;
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both strings are parsed as yyyy-MM-dd. A null, empty or unparsable string yields null,
        // and getCalendarField then uses today. In offset mode, therefore, both years become the
        // current year.
        Date minDate = DateUtils.parseDate(this.minDate, DateUtils.dateFormat);
        Date maxDate = DateUtils.parseDate(this.maxDate, DateUtils.dateFormat);
        // The local Dates shadow the String fields of the same name; only the years derived here
        // are used, for the year list.
        int minYear = DateUtils.getCalendarField(minDate, Calendar.YEAR);
        int maxYear = DateUtils.getCalendarField(maxDate, Calendar.YEAR);
        switch (dateType) {
            case DateType_YMD:
            case DateType_YM:
            case DateType_MD:
            case DateType_MDHM:
            case DateType_HM:
            case DateType_YMDHM:
            case Unknown:
                fullDateChoose();
                break;
            case DateType_Year:
                // The year list is built from the two years above; the chosen entry has its 年
                // suffix stripped before getResult.
                singleChoose(DateListProvider.getYears(minYear, maxYear), "年");
                break;
            case DateType_Month:
                singleChoose(DateListProvider.getMonths(), "月");
                break;
            case DateType_Day:
                singleChoose(DateListProvider.get31Days(), "日");
                break;
            // Any value outside the listed constants falls back to the full picker.
            default:
                fullDateChoose();
                break;
        }
    }

    /**
     * 全量日期选择
     */
    private void fullDateChoose() {
        if (isFull) {
            // 全量日期选择
            DateTimePickerDialog pickerDialog = new DateTimePickerDialog(context);
            // Passes the raw min and max strings and format string, not the Dates parsed in
            // initData.
            pickerDialog.showPicker(title, defaultDate, dateFormat, minDate, maxDate, dateType, new FullDateCallback(this));
            pickerDialog.show();
        } else {
            // 日期范围选择
            DateTimePickerDialog pickerDialog = new DateTimePickerDialog(context);
            // isFull is always false in this branch.
            pickerDialog.showPickerWithOffsets(title, defaultDate, start, end, dateType, isFull, new RangeDateCallback(this));
            pickerDialog.show();
        }
    }

    /**
     * 单次选择
     *
     * @param list   列表
     * @param suffix 后缀
     */
    private void singleChoose(List<String> list, final String suffix) {
        // TextChoiceDialog removes the suffix from the chosen text before getResult; for example,
        // the entry 12月 yields 12.
        new TextChoiceDialog(this, context, list, suffix).show();
    }

    /**
     * 获取结果
     *
     * @param res 结果
     */
    public abstract void getResult(String res);
}
