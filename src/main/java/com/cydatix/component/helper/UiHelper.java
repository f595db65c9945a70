/*
 * Two forwarders: ButtonStateHelper works out the button state from the given text views, and the
 * width comes from ScreenHelper.
 */
package com.cydatix.component.helper;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class UiHelper {

    public static void updateButtonEnabled(Button button, TextView[] views) {
        ButtonStateHelper.updateState(button, views);
    }

    public static int getScreenWidth(Context context) {
        return ScreenHelper.getScreenWidth(context);
    }
}
