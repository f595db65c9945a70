/*
 * Shows loading on the message center and sends the read-all request; ReadAllCallBack reaches the
 * activity through this listener's field.
 */
package com.cydatix.chooseway.home.activity;

import android.view.View;

import com.cydatix.chooseway.home.model.api.HomeListApi;

/**
 * Triggers "mark all read" through HomeListApi.readAllMessages.
 */
class ReadAllClickListener implements View.OnClickListener {

    final MessageCenterActivity activity;

    ReadAllClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This loading is hidden in ReadAllCallBack.onFinish.
        activity.showLoading();
        HomeListApi.readAllMessages(new ReadAllCallBack(this, new StringTypeRef(this)));
    }
}
