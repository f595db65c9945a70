package com.cydatix.component.helper;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

/**
 * A form button is enabled only while every one of its fields holds text.
 */
public class ButtonStateHelper {

    public static void updateState(Button button, TextView[] views) {
        boolean enabled = true;
        for (TextView view : views) {
            if (view == null || TextUtils.isEmpty(view.getText())) {
                enabled = false;
                break;
            }
        }
        button.setEnabled(enabled);
    }

    public static void updateEnabled(Button button, TextView[] views) {
        updateState(button, views);
    }
}
