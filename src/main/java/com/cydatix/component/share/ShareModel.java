/*
 * Holds share data: title, info, image address and link as strings, plus an optional Bitmap that
 * is kept out of serialization. It can be filled through its setters or copied field by field from
 * a WebBarShare.
 */
package com.cydatix.component.share;

import android.graphics.Bitmap;

import com.cydatix.component.js.model.WebBarShare;

/**
 * 分享信息 title 标题 info 内容 img 图片地址 url 链接
 */
public class ShareModel {
    private String title;
    private String info;
    private String img;
    private String url;
    /**
     * Image data for the platforms that take it; not part of the JSON.
     */
    private transient Bitmap bitmap;

    public ShareModel() {
    }

    /**
     * Copies the four strings from the page's share object, and the bitmap stays null until
     * setBitmap is called. A null share throws NullPointerException on the first getter call.
     */
    public ShareModel(WebBarShare share) {
        this.title = share.getTitle();
        this.info = share.getInfo();
        this.img = share.getImg();
        this.url = share.getUrl();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
