/*
 * Handles the dismissal response by calling onSuccess(null) on the request's callback; the
 * response body is never read.
 */
package com.cydatix.component.action.executor;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class DismissResponseCallback extends HttpCallBack<String> {

    final DimissionExecutor owner;

    DismissResponseCallback(DimissionExecutor dimissionExecutor,TypeReference<String> stringTypeReference) {
        super(stringTypeReference);
        owner = dimissionExecutor;
    }

    @Override
    public void onResponse(HttpResponse<String> response) {
        // Dispatching without a callback leaves it null, for example through ActionClickListener's
        // two-argument constructor, so the null check is needed.
        if (owner.action.getCallBack()!=null) {
            owner.action.getCallBack().onSuccess(null);
        }
    }
}
