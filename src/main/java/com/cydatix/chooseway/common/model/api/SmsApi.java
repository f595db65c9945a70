/*
 * Static request builders for verification codes, app update checks and plate uploads. Each one
 * starts from getHashMap, adds its own fields, resolves a path resource with getHostUrl and posts
 * with the callback's mCallback. checkUpdate is the composite entry: it wires an UpdateCallBack to
 * the activity and routes through requestUpdate with the app version.
 */
package com.cydatix.chooseway.common.model.api;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.helper.DeviceIdentity;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

public class SmsApi extends BaseApiRequest {

    public static void checkUpdate(BaseActivity activity) {
        HttpCallBack callBack = new UpdateCallBack(new AppUpdateTypeRef(), activity);
        callBack.showError(false);
        requestUpdate(DeviceIdentity.getAppVersion(), callBack);
    }

    public static void sendVerifyCode(String telephone, int type, HttpCallBack callBack) {
        Map<String, String> params = getHashMap();
        // type is sent as its decimal text, e.g. 2 becomes "2".
        params.put("type", type + "");
        params.put("telephone", telephone);
        String url = getHostUrl(R.string.pathImcodeGetcheckcode);
        post(url, params, callBack.mCallback);
    }

    public static void checkVerifyCode(String pinToken, String checkcode, HttpCallBack callBack) {
        Map<String, String> params = getHashMap();
        // Appending "" turns a null pinToken into the text "null" rather than a null map value.
        params.put("pinToken", pinToken + "");
        params.put("checkcode", checkcode);
        String url = getHostUrl(R.string.pathImcodeTelephonecheck);
        post(url, params, callBack.mCallback);
    }

    public static void requestUpdate(String version, HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        params.put("version", version);
        String url = getHostUrl(R.string.pathSmsUpdate);
        post(url, params, callback.mCallback);
    }

    /**
     * @param carNumber 车牌号
     */
    public static void uploadPlate(String path, String carNumber, String latitude, String longitude, HttpCallBack callBack) {
        // path is sent as imageUrl and carNumber as carCode; the coordinates go out as the
        // caller's strings, unchanged.
        Map<String, String> params = getHashMap();
        params.put("imageUrl", path);
        params.put("carCode", carNumber);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        String url = getHostUrl(R.string.pathOperateUploadplate);
        post(url, params, callBack.mCallback);
    }
}
