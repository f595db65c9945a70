/*
 * Month picker for one SingeMonthChoose: when the date picker reports a result, the date is
 * parsed, shown as year and month on that chooser's text view and then announced.
 */
package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class MonthPickerDialog extends DatePicker {

    final SingeMonthChoose choose;

    MonthPickerDialog(SingeMonthChoose singeMonthChoose, Context context, String title, String currentDate, int start, int end, int dateType) {
        super(context, title, currentDate, start, end, dateType);
        // Kept so getResult can write the date back to it.
        choose = singeMonthChoose;
    }

    /**
     * The date and text are updated before notifyDateChanged, so the listener sees the new month.
     */
    @Override
    public void getResult(String date) {
        choose.date = DateUtils.parseDate(date, DateUtils.dateFormat);
        choose.dateText.setText(DateUtils.formatYearMonth(choose.date));
        choose.notifyDateChanged();
    }
}
