/*
 * Stores the minute wheel's pick in the dialog's selectedMinute with the 分 suffix removed, so a
 * label "07分" is written as "07", the form submitResult puts after the colon.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;

import com.cydatix.component.widget.OnItemSelectedListener;

class MinuteSelectListener implements OnItemSelectedListener {
    final DateTimePickerDialog dialog;
    MinuteSelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onItemSelected(int index) {
        String minuteText = dialog.minuteList.get(index);
        if (TextUtils.isEmpty(dialog.selectedHour)) {
            dialog.selectedMinute = "1";
        } else {
            dialog.selectedMinute = minuteText.replace("分",
                    "");
        }
    }
}
