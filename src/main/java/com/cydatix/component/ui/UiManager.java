package com.cydatix.component.ui;

import android.content.Context;

/**
 * Holds the application context for ui work that has no activity.
 */
public class UiManager {

    private final Context context;

    public UiManager(Context context) {
        this.context = context;
    }

}
