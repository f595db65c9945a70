package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class MonthPickerDialog extends DatePicker {

    final SingeMonthChoose choose;

    MonthPickerDialog(SingeMonthChoose singeMonthChoose, Context context, String s, String s1, int i, int j, int k) {
        super(context, s, s1, i, j, k);
        choose = singeMonthChoose;
    }

    /**
     * The date and text are updated before notifyDateChanged, so the listener sees the new month.
     */
    @Override
    public void getResult(String s) {
        choose.date = DateUtils.parseDate(s, DateUtils.dateFormat);
        choose.dateText.setText(DateUtils.formatYearMonth(choose.date));
        choose.notifyDateChanged();
    }
}
