/*
 * On every edit of either field it is attached to, recomputes LoginActivity's login button state
 * from both the id and password fields, whichever one changed.
 */
package com.cydatix.chooseway.login.activity;

import android.widget.TextView;

import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

class LoginTextWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       ButtonStateHelper.updateState(activity.mLoginBtn,new TextView[]{activity.mIdEdit,activity.mPasswordEdit});
    }
}
