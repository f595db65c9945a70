package com.cydatix.component.log;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

/**
 * Posts a crash log to the server.
 */
public class CrashReporter extends BaseApiRequest {

    /**
     * Fire and forget: the process may end before the answer comes, so no error toast is asked
     * for.
     */
    public static void report(String crashLog) {
        HashMap<String, String> hashMap = getHashMap();
        hashMap.put("crashLog", crashLog);
        HttpCallBack<String> callBack = new HttpCallBack<String>(new TypeReference<String>() {
        });
        callBack.showError(false);
        post(getHostUrl(R.string.host_post_crash_log), hashMap, callBack.mCallback);
    }
}
