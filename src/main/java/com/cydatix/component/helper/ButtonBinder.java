package com.cydatix.component.helper;

import android.widget.Button;
import android.widget.TextView;

/**
 * Keeps a button's enabled state in step with its fields while they are edited.
 */
public class ButtonBinder {

    public static void bind(Button button, TextView[] views) {
        ButtonStateWatcher watcher = new ButtonStateWatcher(button, views);
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
        ButtonStateHelper.updateState(button, views);
    }
}
