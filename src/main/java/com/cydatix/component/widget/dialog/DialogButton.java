/*
 * Pairs a string resource id for a button label with an optional click listener, which the dialog
 * listeners run after dismissing.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

/**
 * 按钮
 */

public class DialogButton {
    int textResId;
    View.OnClickListener listener;

    public DialogButton(int textId, View.OnClickListener listener) {
        this.textResId = textId;
        this.listener = listener;
    }

    /**
     * Leaves listener null, so clicking the button only closes the dialog.
     */
    public DialogButton(int textId) {
        this.textResId = textId;
    }
}
