/*
 * Adds one int, notNullNumber, to BaseRestriction, with 0 as its value until set.
 */
package com.cydatix.component.parser.model;

public class RestrictionRadio extends BaseRestriction{
    private int notNullNumber;

    public int getNotNullNumber() {
        return notNullNumber;
    }

    public void setNotNullNumber(int notNullNumber) {
        this.notNullNumber = notNullNumber;
    }
}
