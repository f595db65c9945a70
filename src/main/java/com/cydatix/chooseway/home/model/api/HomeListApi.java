/*
 * Static request builders for the message list, a single message's detail, and marking all
 * messages read. Each posts the base parameters plus its own fields to a URL from a string
 * resource, using the callback's mCallback.
 */
package com.cydatix.chooseway.home.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

public class HomeListApi extends BaseApiRequest  {


    public static void getMessageDetail(String identity, HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        // The identity is sent unchanged to pick which message's detail comes back.
        hashMap.put("identity", identity);
        post(getHostUrl(R.string.host_notice_detail),hashMap,callback.mCallback);

    }


    public static void getMessageListV5(int page,HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        // The page number is sent as text; for example, page 2 becomes "2".
        hashMap.put("page", "" + page);
        // This is the only difference from getMessageList below.
        hashMap.put("apiVersion", "5");

        post(getHostUrl(R.string.host_message_list),hashMap,callback.mCallback);
    }

    public static void getMessageList(int page, HttpCallBack callback) {
        Map<String, String> hashMap = getHashMap();
        hashMap.put("page", "" + page);
        post(getHostUrl(R.string.host_message_list),hashMap,callback.mCallback);
    }

    /**
     * Only the base parameters are sent, so no message id goes with this request.
     */
    public static void readAllMessages(HttpCallBack callback) {
        Map<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_message_read),hashMap,callback.mCallback);

    }

}
