/*
 * Serializable holder for a piece of text with its text and background colours. The colours stay
 * as strings, so any format check happens where they are applied.
 */
package com.cydatix.component.parser.helper;

import java.io.Serializable;

/**
 * 文字样式: 文字, 文字颜色, 背景颜色
 */
public class TextStyle implements Serializable {
    private String text;
    private String textColor;
    private String bgColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
