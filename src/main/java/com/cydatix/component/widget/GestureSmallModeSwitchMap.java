/*
 * Looks up GestureSmallView.Mode ordinals as case numbers, 1 for not selected and 2 for selected,
 * filled once at class load; constants absent at run time leave their slot at 0.
 */
package com.cydatix.component.widget;

class GestureSmallModeSwitchMap {
    // Maps GestureSmallView.Mode ordinals to switch case indices.
    static final int[] $SwitchMap$com$cydatix$component$widget$GestureSmallView$Mode = new int[GestureSmallView.Mode.values().length];

    static {
        try {
            $SwitchMap$com$cydatix$component$widget$GestureSmallView$Mode[GestureSmallView.Mode.STATUS_NO_SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$GestureSmallView$Mode[GestureSmallView.Mode.STATUS_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
