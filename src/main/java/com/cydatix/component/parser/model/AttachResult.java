/*
 * Describes how a result box is drawn: text styles for its title, time, description and "view
 * more" text, plus its background and border colors as strings. Every field is a plain property
 * with no default, so each getter returns null until its setter has been called.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.helper.TextStyle;

import java.io.Serializable;

/**
 * 结果框相关样式
 */
public class AttachResult implements Serializable {
    /**
     * 结果标题
     */
    private TextStyle resultTitle;

    /**
     * 结果时间
     */
    private TextStyle resultTime;

    /**
     * 结果描述
     */
    private TextStyle resultDesc;

    /**
     * 查看更多文字样式
     */
    private TextStyle resultMore;

    /**
     * 结果框的背景颜色
     */
    private String resultBgColor;

    /**
     * 结果框边线颜色
     */
    private String resultLineColor;

    public TextStyle getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(TextStyle resultTitle) {
        this.resultTitle = resultTitle;
    }

    public TextStyle getResultTime() {
        return resultTime;
    }

    public void setResultTime(TextStyle resultTime) {
        this.resultTime = resultTime;
    }

    public TextStyle getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(TextStyle resultDesc) {
        this.resultDesc = resultDesc;
    }

    public TextStyle getResultMore() {
        return resultMore;
    }

    public void setResultMore(TextStyle resultMore) {
        this.resultMore = resultMore;
    }

    /**
     * The color is held as a raw string; its format is not checked, so whatever the caller sets
     * comes back as it was given.
     */
    public String getResultBgColor() {
        return resultBgColor;
    }

    public void setResultBgColor(String resultBgColor) {
        this.resultBgColor = resultBgColor;
    }

    /**
     * The border color is likewise stored and returned unchecked.
     */
    public String getResultLineColor() {
        return resultLineColor;
    }

    public void setResultLineColor(String resultLineColor) {
        this.resultLineColor = resultLineColor;
    }
}
