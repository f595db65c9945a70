package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * A leave reason: key is sent with the application, value is shown.
 */
public class Reason implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
