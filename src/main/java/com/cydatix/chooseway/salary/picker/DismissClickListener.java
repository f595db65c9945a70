/*
 * Closes the date picker popup on tap, so no date is reported to the listener.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;
import android.widget.PopupWindow;

final class DismissClickListener implements View.OnClickListener {

    DismissClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }

    final PopupWindow popupWindow;
}
