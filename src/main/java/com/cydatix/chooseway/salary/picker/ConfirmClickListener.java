/*
 * Turns the picker wheels' current year and month into a "yyyy-MM" string on confirm, passes it to
 * the date listener, then closes the popup.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;
import android.widget.PopupWindow;

import com.cydatix.component.widget.timechoose.WheelPicker;

final class ConfirmClickListener implements View.OnClickListener {

    ConfirmClickListener(DateSelectListener listener, WheelPicker yearPicker, WheelPicker monthPicker, PopupWindow popupWindow) {
        this.listener = listener;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            String year = yearPicker.getSelectedText();
            String month = monthPicker.getSelectedText();
            // Months come from the wheel as 1 to 12, so single digits are padded: "3" becomes
            // "03", giving "2015-03".
            if(month.length() == 1){
                month  = "0" + month;
            }
            listener.onDateSelected(year+"-"+month);
            popupWindow.dismiss();
        }
    }

    final DateSelectListener listener;
    final WheelPicker yearPicker;
    final WheelPicker monthPicker;
    final PopupWindow popupWindow;
}
