/*
 * Holds a lookup from each GestureLockView.Mode constant's ordinal to a fixed case number (1
 * finger on, 2 finger up, 3 no finger), filled once when the class is first loaded.
 */
package com.cydatix.component.widget;

class GestureLockModeSwitchMap {
    // Maps GestureLockView.Mode ordinals to switch case indices.
    static final int[] $SwitchMap$com$cydatix$component$widget$GestureLockView$Mode = new int[GestureLockView.Mode.values().length];

    static {
        // A constant missing from the enum at run time is skipped, and its slot stays 0.
        try {
            $SwitchMap$com$cydatix$component$widget$GestureLockView$Mode[GestureLockView.Mode.STATUS_FINGER_ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$GestureLockView$Mode[GestureLockView.Mode.STATUS_FINGER_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$GestureLockView$Mode[GestureLockView.Mode.STATUS_NO_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
