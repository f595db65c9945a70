/*
 * Callback for a chosen month, given as a "yyyy-MM" string.
 */
package com.cydatix.chooseway.salary.picker;

public interface DateSelectListener {
    void onDateSelected(String date);
}
