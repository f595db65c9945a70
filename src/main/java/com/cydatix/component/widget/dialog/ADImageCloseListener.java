/*
 * Click handler that dismisses the ADImageDialog it was built with; it serves as that dialog's
 * close button.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

class ADImageCloseListener implements View.OnClickListener {
    final ADImageDialog dialog;

    ADImageCloseListener(ADImageDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
