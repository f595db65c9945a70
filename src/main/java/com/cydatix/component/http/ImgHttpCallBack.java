/*
 * Turns an okhttp upload reply into a BaseResponse and hands it, on the main thread, to onResponse
 * or onFailure and then onFinish. Unlike HttpCallBack it has no showError switch and writes no
 * network log. A reply that cannot be read becomes a failure with code -1.
 */
package com.cydatix.component.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.bean.BaseResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The upload counterpart of HttpCallBack: the whole reply is read with the TypeReference (a
 * BaseResponse) and delivered on the main thread, code 100 to onResponse, else to onFailure,
 * then onFinish.
 */
public class ImgHttpCallBack {

    private static Handler HANDLER_MAIN = new Handler(Looper.getMainLooper());

    private TypeReference<?> typeReference;

    /**
     * Given to the upload request. Both methods run on okhttp's thread and only build a response
     * before deliver hands it over.
     */
    public final Callback mCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            BaseResponse response = new BaseResponse();
            response.setCode(HttpCallBack.CODE_NETWORK_ERROR);
            response.setMsg("图片上传失败，请检查网络后重试");
            deliver(response);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body;
            try {
                // string() consumes the body, so it is read only once, here. A read error goes
                // through onFailure, the same as a lost connection.
                body = response.body() != null ? response.body().string() : null;
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            BaseResponse result = null;
            try {
                // Only HTTP 200 with a non-empty body is parsed. Any other status, an empty body
                // or a parse error leaves result null.
                if (response.code() == 200 && !TextUtils.isEmpty(body)) {
                    // The whole body is parsed as the TypeReference type and cast, so a type that
                    // is not a BaseResponse throws here, is caught below, and ends as the failure
                    // reply.
                    result = (BaseResponse) JSON.parseObject(body, typeReference.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result == null) {
                result = new BaseResponse();
                result.setCode(HttpCallBack.CODE_NETWORK_ERROR);
                result.setMsg("图片上传失败");
            }
            deliver(result);
        }
    };

    public ImgHttpCallBack(TypeReference<?> typeReference) {
        this.typeReference = typeReference;
    }

    private void deliver(final BaseResponse response) {
        HANDLER_MAIN.post(new Runnable() {
            @Override
            public void run() {
                // finally runs onFinish after either handler, even when that handler throws.
                try {
                    if (response.getCode() == HttpCallBack.CODE_SUCCESS) {
                        onResponse(response);
                    } else {
                        onFailure(response);
                    }
                } finally {
                    onFinish();
                }
            }
        });
    }

    public void onResponse(BaseResponse response) {
    }

    public void onFailure(BaseResponse response) {
        if (!TextUtils.isEmpty(response.getMsg())) {
            ToastHelper.showError(response.getMsg());
        }
    }

    public void onFinish() {
    }
}
