/*
 * A banner component that adds a rotation interval in seconds, the banners to cycle through and a
 * Style to the shared BaseComponent fields.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.model.bean.Banner;
import com.cydatix.component.parser.model.bean.Style;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ComponentBanner extends BaseComponent implements Serializable {
    /**
     * 轮播间隔, 单位秒
     */
    private int time;
    private List<Banner> banners;
    private Style style;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * fastjson maps the JSON key "list" to banners on both the getter and the setter, so reading
     * and writing use the same key.
     */
    @JSONField(name = "list")
    public List<Banner> getBanners() {
        return banners;
    }

    @JSONField(name = "list")
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
