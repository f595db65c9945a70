/*
 * Serializable push message that exposes its type, action and url through the PushPayload getters.
 * Type is held as a string, so the codes in the class comment arrive as text such as "1", not as
 * ints.
 */
package com.cydatix.component.push.model;

import com.cydatix.component.push.PushPayload;

import java.io.Serializable;

/**
 * 推送消息 type 0-首页 1-行为跳转 2-链接跳转
 */
public class PushMessage implements PushPayload, Serializable {
    private String type;
    private String action;
    private String url;

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
