/*
 * Shows a centered confirmation dialog whose body is the "content" parameter. The confirm button's
 * DismissConfirmListener calls dismiss with the "identity" parameter, which sends the request
 * through TeamApi. DismissResponseCallback then notifies the request's callback. The cancel button
 * has no listener, so cancelling sends no request.
 */
package com.cydatix.component.action.executor;

import android.view.Gravity;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;

/**
 * 弹窗确认后提交请求
 */
public class DimissionExecutor extends ActionExecutor {

    public DimissionExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        final String identity = action.getParams().get("identity");
        String content = action.getParams().get("content");

        DialogFactory.showStyledDialog(action.getContext(), action.getContext().getString(R.string
                        .tip), content,
                Gravity.CENTER, Gravity.CENTER,
                new DialogButton(R.string.cancel, null),
                new DialogButton(R.string.confirm, new DismissConfirmListener(this,identity)));

        // Returns true as soon as the dialog is shown; the network request happens later and only
        // if the user confirms.
        return true;
    }

    final void dismiss(String identity) {

        // Sends the identity through TeamApi.dismissMember; the response is handled in
        // DismissResponseCallback.
        TeamApi.dismissMember(identity, new DismissResponseCallback(this,new StringTypeReference(this)));

    }


}
