package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class DoubleDateEndCallback extends DatePicker {

    final DoubleDateChooser chooser;

    DoubleDateEndCallback(DoubleDateChooser doubleDateChooser, Context context, String s, String s1, int i, int j, int k) {
        super(context, s, s1, i, j, k);
        chooser = doubleDateChooser;
    }

    /**
     * Same order as the start picker: store, display, then notify with 1.
     */
    @Override
    public void getResult(String s) {
        chooser.endDate = DateUtils.parseDate(s, DoubleDateChooser.dateFormat);
        chooser.endText.setText(DateUtils.formatYmd(chooser.endDate));
        chooser.notifyDateChanged(1);
    }
}
