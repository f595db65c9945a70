/*
 * The static register() hands its work to PushTagSync.uploadChannelId() and adds nothing else.
 */
package com.cydatix.component.push;

/**
 * 登录跳转前注册推送：上传推送设备ID并绑定推送标签
 */
public class PushHelper
{
    public static void register()
    {
        PushTagSync.uploadChannelId();
    }
}
