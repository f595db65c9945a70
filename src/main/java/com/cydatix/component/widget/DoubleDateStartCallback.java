/*
 * Date picker for the start of a two-date range. The picked string is parsed with the chooser's
 * date format into startDate and shown through formatYmd in the start label, and then the chooser
 * is notified with 1.
 */
package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class DoubleDateStartCallback extends DatePicker {

    final DoubleDateChooser chooser;

    DoubleDateStartCallback(DoubleDateChooser doubleDateChooser, Context context, String title, String currentDate, int start, int end, int dateType) {
        super(context, title, currentDate, start, end, dateType);
        chooser = doubleDateChooser;
    }

    @Override
    public void getResult(String date) {
        chooser.startDate = DateUtils.parseDate(date, DoubleDateChooser.dateFormat);
        chooser.startText.setText(DateUtils.formatYmd(chooser.startDate));
        chooser.notifyDateChanged(1);
    }
}
