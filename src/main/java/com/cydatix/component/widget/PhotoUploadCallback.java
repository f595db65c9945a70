/*
 * Handles the image upload reply. On finish it dismisses the loading indicator. On a response it
 * passes the returned string to the popup's callback, shows a success toast and deletes the
 * temporary file; when a key is given, "?pskey=" and the key are appended to that string first.
 */
package com.cydatix.component.widget;

import android.text.TextUtils;

import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.ImgHttpCallBack;
import com.cydatix.component.http.bean.BaseResponse;
import com.alibaba.fastjson.TypeReference;

class PhotoUploadCallback extends ImgHttpCallBack {

    final PhotoPickerPopup popup;
    final String pskey;

    PhotoUploadCallback(PhotoPickerPopup photoPickerPopup, TypeReference typeReference, String pskey) {
        super(typeReference);
        popup = photoPickerPopup;
        this.pskey = pskey;
    }

    @Override
    public void onFinish() {
        popup.activity.dismissLoading();
    }

    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);
        String retUrl = (String) response.getResponse();
        if (!TextUtils.isEmpty(pskey)) {
            // For example, a reply of a/b.jpg with key k becomes a/b.jpg?pskey=k.
            retUrl = (new StringBuilder()).append(retUrl).append("?pskey=").append(pskey).toString();
        }
        popup.callback.onSuccess(retUrl);
        ToastHelper.show("照片上传成功");
        FileHelper.deleteFile(popup.tempPath);
    }
}
