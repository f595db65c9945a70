package com.cydatix.component.widget.ChartView;

import java.io.Serializable;

/**
 * One point of the chart: the date label under its column and the amount.
 */
public class ChartItem implements Serializable {
    private String date;
    private long money;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    @Override
    public String toString() {
        return "ChartItem{" +
                "date='" + date + '\'' +
                ", money=" + money +
                '}';
    }
}
