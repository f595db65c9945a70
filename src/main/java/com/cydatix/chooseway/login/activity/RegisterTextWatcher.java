/*
 * Recomputes the register button state from both fields on every edit, then formats the phone
 * field through ListHelper with positions 3, 7 and 11.
 */
package com.cydatix.chooseway.login.activity;

import android.widget.TextView;

import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

/**
 * One instance serves both fields; only a change of the phone field is formatted.
 */
class RegisterTextWatcher extends SimpleTextWatcher {
    final RegisterActivity activity;

    RegisterTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ButtonStateHelper.updateState(activity.btRegister,new TextView[]{activity.editName,activity.editPassword});


        // s is the Editable of the field being edited, so a reference comparison tells the two
        // fields sharing this watcher apart.
        if(s==activity.editName.getText()){
            ListHelper.formatPhoneInput(activity.editName,s,count,3,7,11);
        }
    }
}
