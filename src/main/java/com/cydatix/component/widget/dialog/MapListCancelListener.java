/*
 * Click handler that dismisses its MapListDialog without reporting any entry.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

class MapListCancelListener implements View.OnClickListener {
    final MapListDialog dialog;

    MapListCancelListener(MapListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
