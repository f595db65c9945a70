package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class DoubleDateStartCallback extends DatePicker {

    final DoubleDateChooser chooser;

    DoubleDateStartCallback(DoubleDateChooser doubleDateChooser, Context context, String s, String s1, int i, int j, int k) {
        super(context, s, s1, i, j, k);
        chooser = doubleDateChooser;
    }

    /**
     * Start date is stored before notifyDateChanged so it sees the new value; the end picker
     * passes the same 1.
     */
    @Override
    public void getResult(String s) {
        chooser.startDate = DateUtils.parseDate(s, DoubleDateChooser.dateFormat);
        chooser.startText.setText(DateUtils.formatYmd(chooser.startDate));
        chooser.notifyDateChanged(1);
    }
}
