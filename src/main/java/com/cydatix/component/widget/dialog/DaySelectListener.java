/*
 * Writes the day wheel's pick into the dialog's selectedDay with the 日 suffix removed, so "15日"
 * becomes "15"; if selectedDay was empty it is set to "1" instead.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;

import com.cydatix.component.widget.OnItemSelectedListener;

class DaySelectListener implements OnItemSelectedListener {
    final DateTimePickerDialog dialog;
    DaySelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onItemSelected(int index) {
        String dayText = dialog.dayList.get(index);
        if (TextUtils.isEmpty(dialog.selectedDay)) {
            dialog.selectedDay = "1";
        } else {
            dialog.selectedDay = dayText.replace("日","");
        }
    }
}
