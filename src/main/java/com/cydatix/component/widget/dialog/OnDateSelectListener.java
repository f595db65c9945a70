/*
 * Receives the pick as text shaped like "2024-3-5 09:07:00".
 */
package com.cydatix.component.widget.dialog;

public interface OnDateSelectListener {
    void onDateSelected(String dateStr);
}
