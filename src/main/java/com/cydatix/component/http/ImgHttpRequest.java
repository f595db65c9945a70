/*
 * Uploads an image file to the base URL plus the upload path from the string resources, sending
 * its name as the "filename" form field through BaseRequest's multipart post.
 */
package com.cydatix.component.http;

import com.cydatix.chooseway.App;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.LocalDataCleaner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ImgHttpRequest extends BaseRequest {

    /**
     * 上传图片
     *
     * @param file
     *            图片
     */
    public static void updateImg(String filename, File file, ImgHttpCallBack callBack) {

        Map<String, String> mParameters = new HashMap<String, String>();
        mParameters.put("filename", filename);

        // The result reaches the caller through callBack.mCallback.
        ImgHttpRequest.post(LocalDataCleaner.getBaseUrl()
                        + App.getAppContext().getResources().getString(R.string.service_upload), mParameters, file,
                callBack.mCallback);
    }
}
