/*
 * Adapter that passes the string from DateTimePickerDialog's offset mode unchanged to the owning
 * DatePicker's getResult.
 */
package com.cydatix.component.util;

import com.cydatix.component.widget.dialog.OnDateSelectListener;

/**
 * 日期范围回调
 */
class RangeDateCallback implements OnDateSelectListener {

    /**
     * 日期选择器
     */
    final DatePicker datePicker;

    /**
     * 构造函数
     *
     * @param p 日期选择器
     */
    RangeDateCallback(DatePicker p) {
        datePicker = p;
    }

    @Override
    public void onDateSelected(String time) {
        datePicker.getResult(time);
    }
}
