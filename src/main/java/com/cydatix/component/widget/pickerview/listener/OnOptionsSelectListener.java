package com.cydatix.component.widget.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Called on submit with the selected index of each column (0 for a column not shown) and the
     * submit button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
