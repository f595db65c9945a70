/* Stand-in for ShareSDK's WeChat WXMediaMessage: a message WeChat sends to the app (not the real SDK). */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public Object mediaObject;
}
