package com.cydatix.chooseway.common.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

public class CommonApi extends BaseApiRequest {

    /**
     * Recruit page info: the QR content, the texts and the function rows.
     */
    public static void fetchRecruitInfo(HttpCallBack callBack) {
        Map<String, String> params = getHashMap();
        String url = getHostUrl(R.string.host_recruit);
        post(url, params, callBack.mCallback);
    }
}
