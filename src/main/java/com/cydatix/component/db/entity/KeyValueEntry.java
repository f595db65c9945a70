/*
 * Key and value pair of a Long and a String, set only through the two-argument constructor; the
 * empty constructor leaves both null.
 */
package com.cydatix.component.db.entity;

/**
 * 键值实体类
 */
public class KeyValueEntry {
    private Long key;
    private String value;

    public KeyValueEntry() {
    }

    public KeyValueEntry(Long key, String value) {
        this.key = key;
        this.value = value;
    }

    public Long getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
