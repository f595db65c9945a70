/*
 * Closes the project filter popup on tap, without applying or clearing the current selection.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    CloseClickListener(ProjectFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }

    final ProjectFilterPopup popup;
}
