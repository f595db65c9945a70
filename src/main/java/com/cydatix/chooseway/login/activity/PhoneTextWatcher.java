/*
 * On each edit of the recovery phone field, reformats the text through ListHelper.formatPhoneInput
 * with positions 3, 7 and 11, then updates the next button from the field's content.
 */
package com.cydatix.chooseway.login.activity;

import android.widget.TextView;

import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

class PhoneTextWatcher extends SimpleTextWatcher {
    final LoginFoundPasswordActivity activity;

    PhoneTextWatcher(LoginFoundPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ListHelper.formatPhoneInput(activity.editPhone,s,count,3,7,11);
        ButtonStateHelper.updateState(activity.btNext,new TextView[]{activity.editPhone});
    }
}
