/*
 * Adapter that passes the string from DateTimePickerDialog's bounded mode unchanged to the owning
 * DatePicker's getResult.
 */
package com.cydatix.component.util;

import com.cydatix.component.widget.dialog.OnDateSelectListener;

/**
 * 全量日期回调
 */
class FullDateCallback implements OnDateSelectListener {

    /**
     * 日期选择器
     */
    final DatePicker datePicker;

    /**
     * 构造方法
     *
     * @param p 日期选择器
     */
    FullDateCallback(DatePicker p) {
        datePicker = p;
    }

    @Override
    public void onDateSelected(String time) {
        datePicker.getResult(time);
    }
}
