/*
 * Reformats the ID card field whenever it changes by inserting spaces at fixed positions.
 * validateInput removes these spaces before the number is checked and sent.
 */
package com.cydatix.chooseway.auth.activity;

import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

class RealNameTextWatcher extends SimpleTextWatcher {
    final RealNameAuthActivity activity;

    RealNameTextWatcher(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // separate the ID number into groups after positions 6, 10, 14 and 18
        ListHelper.insertSpaces(activity.authUserCard, s, count, 6, 10, 14, 18);
    }
}
