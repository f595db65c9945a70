/*
 * Serializable holder for a salary card, with each part kept as a String. SalaryView renders the
 * salary and its description as HTML and binds the action to a tap on the card.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;

public class HomeSalary implements Serializable {

    private String salary;
    private String salaryDesc;
    private String salaryAction;

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalaryDesc() {
        return salaryDesc;
    }

    public void setSalaryDesc(String salaryDesc) {
        this.salaryDesc = salaryDesc;
    }

    public String getSalaryAction() {
        return salaryAction;
    }

    public void setSalaryAction(String action) {
        this.salaryAction = action;
    }


}
