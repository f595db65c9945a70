/*
 * ActionListener given to the detail activity's error page. The callback it holds is the one whose
 * failure put that page up.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.component.listener.ActionListener;

class MessageRetryAction implements ActionListener{

    final MessageDetailCallBack detailCallBack;

    MessageRetryAction(MessageDetailCallBack detailCallBack) {
        this.detailCallBack = detailCallBack;
    }

    @Override
    public void onAction() {
        detailCallBack.activity.loadDetail();
    }
}
