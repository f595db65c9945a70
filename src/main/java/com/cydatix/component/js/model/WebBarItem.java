/*
 * Describes one button on the web page's header bar: a numeric type, title, image URL, an action
 * string and, for the more menu, a list of entries. It has plain getters and setters, so a JSON
 * library can fill it by property name.
 */
package com.cydatix.component.js.model;

import java.util.List;

/**
 * 网页头部的按钮: type 1刷新 2关闭 3分享 4原生事件; list 为更多功能里每一项的json
 */
public class WebBarItem {
    private int type;
    private String title;
    private String imgUrl;
    private String action;
    /**
     * Each entry is kept as a JSON string, not a parsed object, so a consumer parses each one
     * itself.
     */
    private List<String> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
