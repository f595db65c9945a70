package com.cydatix.component.push;

/**
 * 推送信息结构
 * 
 */
public interface PushPayload
{
    /**
     * 获取通知类型
     * 
     * @return 0-跳转到首页 1-行为跳转 2-链接跳转
     */
    String getType();
    
    /**
     * 获取通知行为
     * 
     * @return 消息行为标识
     */
    String getAction();
    
    /**
     * 获取通知链接
     * 
     * @return 通知链接
     */
    String getUrl();
}
