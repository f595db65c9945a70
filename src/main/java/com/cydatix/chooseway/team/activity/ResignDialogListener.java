/*
 * Handles confirmation of the resignation reason dialog. It checks the reason's length, and if the
 * length is acceptable it shows a loader and sends the removal request for the member on screen.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.widget.dialog.OnInputConfirmListener;

class ResignDialogListener implements OnInputConfirmListener {
    final TeamMemberDetailActivity activity;

    ResignDialogListener(TeamMemberDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, String text) {
        // The length is counted in UTF-16 chars: 100 passes, while 101 shows an error toast and
        // sends nothing. A null text would throw here.
        if (text.length() > 100) {
            ToastHelper.showError("离职理由不能超过100个字...");
        }else {
            activity.showLoading("提交中");
            TeamApi.removeMember(activity.memberId, text, new ResignCallback(this, new ResignReasonType(this)));
        }
    }
}
