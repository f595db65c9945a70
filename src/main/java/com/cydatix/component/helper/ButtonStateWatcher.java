/*
 * Recomputes a button's enabled state after every text edit in any watched field, by calling
 * ButtonStateHelper.updateState with the whole field array.
 */
package com.cydatix.component.helper;

import android.text.Editable;
import android.widget.Button;
import android.widget.TextView;

import com.cydatix.component.listener.SimpleTextWatcher;

class ButtonStateWatcher extends SimpleTextWatcher {
    final Button button;
    final TextView[] views;

    ButtonStateWatcher(Button button, TextView[] views) {
        this.button = button;
        this.views = views;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole array is checked on each edit, so a change in one field can still disable the
        // button when another field is empty.
        ButtonStateHelper.updateState(button, views);
    }
}
