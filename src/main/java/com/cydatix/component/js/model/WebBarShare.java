/*
 * Extends the header button with the share payload: content text, image and link, while the share
 * title reuses the inherited title field. Nothing here sets or checks type 3; the caller does.
 */
package com.cydatix.component.js.model;

/**
 * 分享按钮(type 3): 分享的标题用 title, 另带分享内容, 图片和链接
 */
public class WebBarShare extends WebBarItem {
    private String info;
    private String img;
    private String url;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
