/*
 * Gates the accredit submit: the field checks run first, then each bound restriction, and upload
 * runs only when all of them pass.
 */
package com.cydatix.chooseway.auth.activity;

import android.view.View;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.parser.BinderRestrict;

class AccreditSubmitListener implements View.OnClickListener {

    final AccreditActivity activity;

    AccreditSubmitListener(AccreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.check()) {
            if (activity.restricts != null) {
                for (BinderRestrict restrict : activity.restricts) {
                    // Results 0 and 2 both show the restriction's message and stop at the first
                    // failing restriction. Any other value lets the loop go on. When no
                    // restrictions are loaded, only the field check applies.
                    switch (restrict.check()) {
                        case 0:
                            ToastHelper.showError(restrict.getErrMsg());
                            return;
                        case 2:
                            ToastHelper.showError(restrict.getErrMsg());
                            return;
                    }
                }
            }
            activity.upload();
        }
    }
}
