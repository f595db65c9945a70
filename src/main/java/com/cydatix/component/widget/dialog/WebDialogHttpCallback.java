/*
 * HttpCallBack bound to a WebDialog that passes the type reference to the base class. onResponse
 * only defers to the base class, so the stored dialog is not used here.
 */
package com.cydatix.component.widget.dialog;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class WebDialogHttpCallback extends HttpCallBack {
    final WebDialog dialog;

    WebDialogHttpCallback(WebDialog webDialog, TypeReference dataType) {
        super(dataType);
        dialog = webDialog;
    }

    @Override
    public void onResponse(HttpResponse httpResponse) {
        super.onResponse(httpResponse);

    }
}
