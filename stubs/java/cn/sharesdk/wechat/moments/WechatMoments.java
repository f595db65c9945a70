/* Stand-in for ShareSDK's WeChat moments platform (WechatMoments): a share target that shares through Platform.share (not the real SDK). */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
