/*
 * Shows a web dialog built from the request parameters unless the "home_guide" preference is
 * stored as true. toBundle copies each parameter into the dialog's Bundle as a string argument.
 * The request context must be a BaseActivity so the dialog can use its support fragment manager.
 */
package com.cydatix.component.action.executor;

import android.os.Bundle;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.widget.dialog.WebDialog;

import java.util.Map;

/**
 * 弹窗广告网页
 */
public class ADWebExecutor extends ActionExecutor {

    public ADWebExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        // The dialog is skipped while "home_guide" is stored as true; a missing key counts as
        // false.
        if (!PreferenceHelper.getBoolean("home_guide", false)) {

            WebDialog webDialog = new WebDialog();
            webDialog.setArguments(toBundle(action.getParams()));
            // The cast throws ClassCastException when the context is not a BaseActivity, and
            // nothing here catches it.
            webDialog.show(((BaseActivity) action.getContext()).getSupportFragmentManager());

            LogChannels.baseChannel.log("请求参数 %s", action.getParams().toString());

        }

        // Returns true whether or not the dialog was shown.
        return true;
    }

    private Bundle toBundle(Map<String, String> params) {

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> pair : params.entrySet()) {
            // Values arrive already decoded by the dispatcher.
            bundle.putString(pair.getKey(), pair.getValue());
        }

        return bundle;
    }

}
