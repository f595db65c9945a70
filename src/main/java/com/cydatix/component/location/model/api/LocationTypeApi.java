/*
 * Posts a location-type request: it takes the shared parameter map, adds type as decimal text, and
 * sends it to the location host URL through the callback's inner mCallback.
 */
package com.cydatix.component.location.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

public class LocationTypeApi extends BaseApiRequest {

    public static int defaultType = -1;

    public static void requestByType(int type, HttpCallBack httpCallBack) {
        Map<String, String> map = getHashMap();
        map.put("type", type + "");
        post(getLocationHostUrl(R.string.hr_locationURl), map, httpCallBack.mCallback);
    }
}
