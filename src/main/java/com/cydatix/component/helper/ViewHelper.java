/*
 * Small view helpers: one toggles an image view's selected state, one forwards button updates to
 * ButtonStateHelper, and one buzzes the vibrator.
 */
package com.cydatix.component.helper;

import android.content.Context;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHelper {

    public static void setSelected(ImageView view, boolean selected) {
        view.setSelected(selected);
    }

    public static void updateButtonState(Button button, TextView[] views) {
        ButtonStateHelper.updateState(button, views);
    }

    /**
     * A short buzz, as feedback for a wrong or too short gesture.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService can return null when no vibrator service exists, and then nothing
        // happens; otherwise the buzz lasts 100 ms.
        if (vibrator != null) {
            vibrator.vibrate(100L);
        }
    }
}
