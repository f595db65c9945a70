package com.cydatix.chooseway.home;

import com.cydatix.chooseway.AppStarter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;


/** Steps the home, auth and dynamic-page tests share: wait for the network, find a shown text. */
public class JobSteps {

    /** Runs the main looper on the clock until the condition holds (false after maxMillis). */
    public static boolean waitUntil(BooleanSupplier condition, long maxMillis) throws Exception {
        return AppStarter.runUntil(condition::getAsBoolean, maxMillis);
    }

    /** The first visible TextView under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view from v upwards that reacts to a tap. */
    public static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
