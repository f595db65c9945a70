/*
 * Stores the hour wheel's pick in the dialog's selectedHour with the 时 suffix removed, e.g. a
 * label "09时" becomes "09"; if selectedHour was empty it becomes "1" instead.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;

import com.cydatix.component.widget.OnItemSelectedListener;

class HourSelectListener implements OnItemSelectedListener {
    final DateTimePickerDialog dialog;
    HourSelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onItemSelected(int index) {
        String hourText = dialog.hourList.get(index);
        if (TextUtils.isEmpty(dialog.selectedHour)) {
            dialog.selectedHour = "1";
        } else {
            dialog.selectedHour = hourText.replace("时",
                    "");
        }
    }
}
