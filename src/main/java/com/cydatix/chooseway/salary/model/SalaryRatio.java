/*
 * Serializable bean pairing a list of Ratio entries with a beChanging flag, both set and read only
 * through plain getters and setters.
 */
package com.cydatix.chooseway.salary.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SalaryRatio implements Serializable {
    private boolean beChanging;
    private ArrayList<Ratio> list;

    public ArrayList<Ratio> getList() {
        return list;
    }

    public void setList(ArrayList<Ratio> list) {
        this.list = list;
    }

    public boolean isBeChanging() {
        return beChanging;
    }

    public void setBeChanging(boolean beChanging) {
        this.beChanging = beChanging;
    }
}
