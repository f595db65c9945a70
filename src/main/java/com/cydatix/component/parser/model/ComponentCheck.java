/*
 * Carries one int, notNullNumber, on top of BaseComponent; it stays 0 until set and the class can
 * be Java-serialized.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentCheck extends BaseComponent implements Serializable{

    private int notNullNumber;

    public int getNotNullNumber() {
        return notNullNumber;
    }

    public void setNotNullNumber(int notNullNumber) {
        this.notNullNumber = notNullNumber;
    }
}
