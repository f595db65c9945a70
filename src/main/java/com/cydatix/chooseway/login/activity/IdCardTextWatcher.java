/*
 * Regroups the ID card text of UnfreezeActivity on each change, then decides whether its next
 * button is enabled from the ID card, phone and name fields.
 */
package com.cydatix.chooseway.login.activity;

import android.widget.TextView;

import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

class IdCardTextWatcher extends SimpleTextWatcher {
    final UnfreezeActivity activity;

    IdCardTextWatcher(UnfreezeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hands the field, the new text and the count of inserted characters to
        // ListHelper.insertSeparators with the positions 6, 10, 14 and 18.
        ListHelper.insertSeparators(activity.editIdcard, s, count, 6, 10, 14, 18);
        com.cydatix.component.helper.ButtonStateHelper.updateEnabled(activity.btNext,
                new TextView[]{activity.editIdcard, activity.editPhone, activity.editName});
    }
}
