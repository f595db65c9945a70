/*
 * Holds the home header as parsed from the server: a list of HomeSalary figures plus the single
 * function link, described by func and funcAction. It has no logic beyond its getters and setters.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Home header: the salary figures and one function link.
 */
public class HomeHeadInfo implements Serializable {

    private String func;
    private String funcAction;
    /**
     * This may be null when the response leaves it out, because nothing here defaults it to an
     * empty list.
     */
    private List<HomeSalary> list;

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getFuncAction() {
        return funcAction;
    }

    public void setFuncAction(String funcAction) {
        this.funcAction = funcAction;
    }

    public List<HomeSalary> getList() {
        return list;
    }

    public void setList(List<HomeSalary> list) {
        this.list = list;
    }
}
