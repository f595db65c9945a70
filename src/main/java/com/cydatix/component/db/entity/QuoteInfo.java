/*
 * Quote record with a code, a name and high and low prices, set only through the four-argument
 * constructor and read through getters.
 */
package com.cydatix.component.db.entity;

public class QuoteInfo {
    private String code;
    private String name;
    /**
     * Prices are boxed Double, so they stay null when the empty constructor is used.
     */
    private Double high;
    private Double low;

    public QuoteInfo() {
    }

    public QuoteInfo(String code, String name, Double high, Double low) {
        this.code = code;
        this.name = name;
        this.high = high;
        this.low = low;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Double getHigh() {
        return this.high;
    }

    public Double getLow() {
        return this.low;
    }
}
