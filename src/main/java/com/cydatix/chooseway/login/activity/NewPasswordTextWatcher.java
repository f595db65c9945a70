/*
 * Decides, after each text change, whether SettingNewPasswordActivity's OK button is enabled.
 */
package com.cydatix.chooseway.login.activity;

import android.widget.TextView;

import com.cydatix.component.listener.SimpleTextWatcher;

class NewPasswordTextWatcher extends SimpleTextWatcher {
    final SettingNewPasswordActivity activity;

    NewPasswordTextWatcher(SettingNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the new password field is checked, so the button's state depends on that one field
        // and the watcher leaves the text unchanged.
        com.cydatix.component.helper.ButtonStateHelper.updateEnabled(activity.btOk, new TextView[]{activity.editNewPassword});
    }
}
