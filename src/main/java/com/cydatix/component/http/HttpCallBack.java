package com.cydatix.component.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.logger.LogDispatcher;
import com.cydatix.component.logger.NetLogBuilder;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the reply envelope {code, msg, data}, with data typed by the TypeReference the subclass
 * passes. Every answer is delivered on the main thread: code 100 to onResponse, anything else
 * (and a network failure) to onFailure, then onFinish.
 */
public class HttpCallBack<T> {

    public static final int CODE_SUCCESS = 100;

    /**
     * The code handed to onFailure when no reply arrived or it could not be read.
     */
    public static final int CODE_NETWORK_ERROR = -1;

    private static Handler HANDLER_MAIN = new Handler(Looper.getMainLooper());

    private TypeReference<?> typeReference;

    private boolean showError = true;

    /**
     * Handed to the request by the api classes; it runs on okhttp's thread.
     */
    public final Callback mCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            LogChannels.httpChannel.debug("Failure     " + call.request().url() + "\n" + e);
            LogDispatcher.getInstance().post(NetLogBuilder.create(null, call.request(), String.valueOf(e)).getLog());
            HttpResponse<T> response = new HttpResponse<T>();
            response.setCode(CODE_NETWORK_ERROR);
            response.setMsg("网络连接失败，请检查网络后重试");
            deliver(response);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body;
            try {
                body = response.body() != null ? response.body().string() : null;
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            LogChannels.httpChannel.debug("Response    " + call.request().url() + "\n" + body);
            // one network log a reply, for the debug log viewer
            LogDispatcher.getInstance().post(NetLogBuilder.create(response, call.request(), body).getLog());
            deliver(parse(response.code(), body));
        }
    };

    public HttpCallBack(TypeReference<?> typeReference) {
        this.typeReference = typeReference;
    }

    /**
     * With false, a failed answer shows no toast; returns this so it can wrap a constructor call.
     */
    public HttpCallBack<T> showError(boolean showError) {
        this.showError = showError;
        return this;
    }

    @SuppressWarnings("unchecked")
    private HttpResponse<T> parse(int httpCode, String body) {
        HttpResponse<T> result = new HttpResponse<T>();
        if (httpCode != 200 || TextUtils.isEmpty(body)) {
            result.setCode(httpCode == 200 ? CODE_NETWORK_ERROR : httpCode);
            result.setMsg("服务器繁忙，请稍后重试");
            return result;
        }
        try {
            JSONObject json = JSON.parseObject(body);
            result.setCode(json.getIntValue("code"));
            result.setMsg(json.getString("msg"));
            if (result.getCode() == CODE_SUCCESS && json.get("data") != null && typeReference != null) {
                result.setData((T) json.getObject("data", typeReference.getType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(CODE_NETWORK_ERROR);
            result.setMsg("数据解析异常");
        }
        return result;
    }

    private void deliver(final HttpResponse<T> response) {
        HANDLER_MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.getCode() == CODE_SUCCESS) {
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

    public void onResponse(HttpResponse<T> response) {
    }

    /**
     * Shows msg as a toast unless showError(false) was set.
     */
    public void onFailure(HttpResponse<T> response) {
        if (showError && !TextUtils.isEmpty(response.getMsg())) {
            ToastHelper.showError(response.getMsg());
        }
    }

    public void onFinish() {
    }
}
