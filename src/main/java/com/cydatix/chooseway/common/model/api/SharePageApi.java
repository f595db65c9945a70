/*
 * Posts the share poster request to the host_share_page URL with the base parameter map and no
 * extra parameters.
 */
package com.cydatix.chooseway.common.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

/**
 * Share posters; the response is a PageList of SharePage.
 */
public class SharePageApi extends BaseApiRequest {

    /**
     * The result reaches the caller only through the callback's mCallback field; nothing is
     * returned.
     */
    public static void requestSharePages(HttpCallBack callBack) {
        Map<String, String> params = getHashMap();
        String url = getHostUrl(R.string.host_share_page);
        post(url, params, callBack.mCallback);
    }
}
