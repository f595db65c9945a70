/*
 * Requests one page of notices of the given type from the notice list host and hands the result to
 * the callback.
 */
package com.cydatix.chooseway.home.model.service;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

/**
 * Notice pages; type 1 asks for announcements, type 2 for notifications.
 */
public class NoticeService extends BaseApiRequest {

    public static void loadNotices(int type, int page, HttpCallBack callback) {
        Map<String, String> hashMap = getHashMap();
        // Both values are sent as decimal strings; for example, type 2 and page 3 become "2" and
        // "3".
        hashMap.put("type", "" + type);
        hashMap.put("page", "" + page);
        post(getHostUrl(R.string.host_notice_list), hashMap, callback.mCallback);
    }
}
