/*
 * After each text change, decides whether UnfreezeActivity's next button is enabled, judging the
 * ID card, phone and name fields together. It leaves the text unchanged.
 */
package com.cydatix.chooseway.login.activity;

import android.widget.TextView;

import com.cydatix.component.listener.SimpleTextWatcher;

class UnfreezeTextWatcher extends SimpleTextWatcher {
    final UnfreezeActivity activity;

    UnfreezeTextWatcher(UnfreezeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        com.cydatix.component.helper.ButtonStateHelper.updateEnabled(activity.btNext,
                new TextView[]{activity.editIdcard, activity.editPhone, activity.editName});
    }
}
