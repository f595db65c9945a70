/*
 * Confirm-button listener that passes the identity captured when the dialog was created to
 * DimissionExecutor.dismiss.
 */
package com.cydatix.component.action.executor;

import android.view.View;

class DismissConfirmListener implements View.OnClickListener {

    final DimissionExecutor owner;
    final String identity;

    DismissConfirmListener(DimissionExecutor dimissionExecutor,String identity) {
        owner = dimissionExecutor;
        this.identity = identity;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss(identity);
    }

}
