/*
 * Type token that tells fastjson to parse the upload reply as a BaseResponse whose payload is a
 * String.
 */
package com.cydatix.component.widget;

import com.cydatix.component.http.bean.BaseResponse;
import com.alibaba.fastjson.TypeReference;

class UploadTypeReference extends TypeReference<BaseResponse<String>> {

    final PhotoPickerPopup popup;

    UploadTypeReference(PhotoPickerPopup photoPickerPopup) {
        super();
        popup = photoPickerPopup;
    }
}
