/*
 * A date component whose fields stay as strings: the current value, the default, the display
 * format, min and max bounds and a pattern, plus an int dateType. None of them are parsed here, so
 * format and range checks happen wherever they are read.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentDate extends BaseComponent implements Serializable {
    private String value;
    private String defaultValue;
    private String dateFormat;
    private String minDate;
    private String maxDate;
    /**
     * Left 0 when absent; its values are not defined in this class.
     */
    private int dateType;
    /**
     * Stored apart from dateFormat; this class does not relate the two.
     */
    private String pattern;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
