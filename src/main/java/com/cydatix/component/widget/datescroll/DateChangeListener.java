/*
 * Callback interface that receives a changed date as one string.
 */
package com.cydatix.component.widget.datescroll;

public interface DateChangeListener {

    void onDateChanged(String str);
}
