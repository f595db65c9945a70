/*
 * Posts the shared base parameters to the pathFindAll endpoint and hands the reply to the caller's
 * HttpCallBack.
 */
package com.cydatix.chooseway.common.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.HashMap;

public class ConfigApi extends BaseApiRequest{

    public static void fetchConfig(HttpCallBack callBack) {
        HashMap<String,String> params = getHashMap();
        String url = getHostUrl(R.string.pathFindAll);
        post(url,params,callBack.mCallback);
    }
}
