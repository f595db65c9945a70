/*
 * Handles requests that WeChat sends through ShareSDK's handler activity. A get-message request
 * relaunches this app through its launcher intent. A show-message request toasts the extInfo text
 * of an app-extend media object, if the message carries one, and then shows a fixed share notice.
 */
package com.cydatix.chooseway.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.cydatix.component.helper.ToastHelper;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        Intent iLaunchMyself = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        this.startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && wxMediaMessage.mediaObject instanceof WXAppExtendObject) {

            WXAppExtendObject obj = (WXAppExtendObject) wxMediaMessage.mediaObject;
            ToastHelper.showMessage(obj.extInfo);
        }
        ToastHelper.show("微信分享");
    }

}
