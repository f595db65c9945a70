/* Stand-in for ShareSDK's WechatHandlerActivity: the base of the app's WeChat entry activity; no WeChat client talks to it, a caller hands a WXMediaMessage to the callbacks (not the real SDK). */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
