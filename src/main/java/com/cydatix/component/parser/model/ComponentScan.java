/*
 * Serializable component model that extends BaseComponent with three text fields and a display
 * flag. Each setter stores its value as given, with no validation or default. The strings stay
 * null until set, and showScan stays false.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentScan extends BaseComponent implements Serializable {
    private String content;
    private String defaultValue;
    private String pattern;
    private boolean showScan;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public boolean isShowScan() {
        return showScan;
    }

    public void setShowScan(boolean showScan) {
        this.showScan = showScan;
    }
}
