/*
 * Reports the current project selection to the filter's listener on confirm.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;

class ConfirmFilterClickListener implements View.OnClickListener {

    ConfirmFilterClickListener(ProjectFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.listener != null) {
            // The selection's own list is passed, so a later reset empties what the listener
            // received.
            popup.listener.onProjectsSelected(popup.selection.getSelectedProjects());
        }
    }

    final ProjectFilterPopup popup;
}
