/*
 * Wraps the list of SalaryFilter entries that a filter reply carries, as a serializable bean with
 * one field.
 */
package com.cydatix.chooseway.salary.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SalaryPageFilter implements Serializable {
    private ArrayList<SalaryFilter> list;

    public ArrayList<SalaryFilter> getList() {
        return list;
    }

    public void setList(ArrayList<SalaryFilter> list) {
        this.list = list;
    }
}
