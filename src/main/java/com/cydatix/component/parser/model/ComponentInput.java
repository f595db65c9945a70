/*
 * An input component that adds the current content, a default value, a pattern string and a line
 * count to the BaseComponent fields. Nothing here applies the pattern or checks the content
 * against it.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentInput extends BaseComponent implements Serializable {
    private String content;
    private String defaultValue;
    private String pattern;
    /**
     * 0 when the data omits it.
     */
    private int lines;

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

    public int getLines() {
        return lines;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }
}
