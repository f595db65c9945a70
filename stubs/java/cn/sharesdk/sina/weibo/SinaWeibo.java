/* Stand-in for ShareSDK's Sina Weibo platform (SinaWeibo): a share target that shares through Platform.share (not the real SDK). */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
