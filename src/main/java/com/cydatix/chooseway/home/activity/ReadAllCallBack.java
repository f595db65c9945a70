/*
 * After the read-all request replies, shows a toast and reloads the message center from page 1.
 * onFinish hides the loading shown by the click.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class ReadAllCallBack extends HttpCallBack {

    final ReadAllClickListener listener;

    ReadAllCallBack(ReadAllClickListener listener, TypeReference reference) {
        super(reference);
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        ToastHelper.show("消息全部已读");
        // Resetting currentPage before the reload keeps later paging counting from 1.
        listener.activity.currentPage = 1;
        listener.activity.loadMessage(listener.activity.currentPage);
    }

    @Override
    public void onFinish() {
        listener.activity.dismissLoading();
    }
}
