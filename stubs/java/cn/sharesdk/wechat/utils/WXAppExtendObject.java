/* Stand-in for ShareSDK's WeChat WXAppExtendObject: the app-extend media of a WXMediaMessage (not the real SDK). */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

    public String extInfo;
}
