package com.cydatix.component.widget;

import android.support.v4.widget.cd;

/**
 * Adds a resetCountdown hook on top of the inherited interface.
 */
public interface SmsCountdown extends cd {
    public void resetCountdown();
}
