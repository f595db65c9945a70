/*
 * Turns an OkHttp callback into three outcomes for subclasses: failure, acceptance, or rejection
 * when the response body contains any listed phrase. The OkHttp methods only sort the result and
 * repost it, so the abstract methods run on the handler's thread.
 */
package com.cydatix.component.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class TongdunCallBack implements Callback {

    // A response that contains any of these risk hits is rejected
    private static final String[] blacks = new String[]{"借款手机号命中全局失信名单证据库", "借款手机号命中全局支付欺诈证据库",
            "借款手机号命中全局诈骗骚扰证据库", "借款身份证命中全局失信名单证据库", "借款身份证命中全局支付欺诈证据库", "借款身份证命中全局刑事犯罪证据库",
            "借款设备命中全局失信名单证据库", "借款设备命中全局支付欺诈证据库", "借款时IP命中全局欺诈证据库"};

    /**
     * Bound to the looper of whichever thread first initialises this class, so every abstract
     * callback runs there and not on OkHttp's worker thread.
     */
    private static Handler HANDLER_MAIN = new Handler(Looper.myLooper());

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        HANDLER_MAIN.post(new Runnable() {
            @Override
            public void run() {
                onFailure();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the whole body into memory. OkHttp allows this only once per response, so the
        // string is kept for onReject.
        final String responseString = response.body().string();
        boolean isContainBlack = false;
        // Plain substring search that stops at the first match; an empty body matches nothing and
        // is accepted.
        for (String black : blacks) {
            if (responseString.contains(black)) {
                isContainBlack = true;
                break;
            }
        }
        if (isContainBlack) {
            HANDLER_MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onReject(responseString);
                }
            });
        } else {
            HANDLER_MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onAccept();
                }
            });
        }
    }

    public abstract void onAccept();

    public abstract void onReject(String response);

    public abstract void onFailure();
}
