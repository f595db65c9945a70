/*
 * Date picker for the end of a two-date range. The picked string is parsed with the chooser's date
 * format into endDate and shown through formatYmd in the end label, and then the chooser is
 * notified with 1.
 */
package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class DoubleDateEndCallback extends DatePicker {

    final DoubleDateChooser chooser;

    DoubleDateEndCallback(DoubleDateChooser doubleDateChooser, Context context, String title, String currentDate, int start, int end, int dateType) {
        super(context, title, currentDate, start, end, dateType);
        chooser = doubleDateChooser;
    }

    @Override
    public void getResult(String date) {
        chooser.endDate = DateUtils.parseDate(date, DoubleDateChooser.dateFormat);
        chooser.endText.setText(DateUtils.formatYmd(chooser.endDate));
        chooser.notifyDateChanged(1);
    }
}
