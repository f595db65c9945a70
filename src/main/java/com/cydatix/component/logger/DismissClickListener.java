/*
 * Click handler that dismisses the debug dialog it was created with.
 */
package com.cydatix.component.logger;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
        final WebDebugDialog dialog;

        DismissClickListener(WebDebugDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
