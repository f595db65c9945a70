/*
 * Receives the message-detail response for MessageDetailActivity and drives that screen's state. A
 * successful response is cast to Message and shown, and the error page is hidden. A failure puts
 * up the error page with a retry action built from this same callback. onFinish dismisses the
 * loading indicator. Each override runs the HttpCallBack implementation before touching the
 * activity.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.model.Message;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class MessageDetailCallBack extends HttpCallBack{

    final MessageDetailActivity activity;

    MessageDetailCallBack(MessageDetailActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        Message message = (Message) response.getData();
        activity.showMessage(message);
        activity.hideErrorPage();
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        // The retry action reaches the activity through this callback and calls its loadDetail().
        activity.showErrorPage(new MessageRetryAction(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
