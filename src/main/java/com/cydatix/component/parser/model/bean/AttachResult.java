/*
 * Serializable bean describing how a result sheet looks: four TextStyle values for the title,
 * time, description and see-more entry, plus two strings for the background and line colors. All
 * fields start as null. Nothing here checks the color strings; they are stored and returned
 * exactly as given.
 */
package com.cydatix.component.parser.model.bean;

import com.cydatix.component.parser.helper.TextStyle;

import java.io.Serializable;

public class AttachResult implements Serializable {

    /**
     * 结果单标题
     */
    private TextStyle resultTitle;

    /**
     * 结果单时间
     */
    private TextStyle resultTime;

    /**
     * 结果单描述
     */
    private TextStyle resultDesc;

    /**
     * 查看更多
     */
    private TextStyle resultMore;

    /**
     * 背景颜色
     */
    private String resultBgColor;

    /**
     * 线颜色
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
     * Returned unchanged; turning the string into a color is left to the caller.
     */
    public String getResultBgColor() {
        return resultBgColor;
    }

    public void setResultBgColor(String resultBgColor) {
        this.resultBgColor = resultBgColor;
    }

    /**
     * Returned unchanged, like the background color.
     */
    public String getResultLineColor() {
        return resultLineColor;
    }

    public void setResultLineColor(String resultLineColor) {
        this.resultLineColor = resultLineColor;
    }
}
