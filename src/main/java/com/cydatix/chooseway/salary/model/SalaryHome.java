/*
 * Holds the data of the salary home screen as a serializable bean of plain fields with getters and
 * setters: a chart title and item list, a help action, yesterday's and this month's income
 * figures, a right bar title, the server time, and two ranking blocks, one for total turnover and
 * one for newcomers. Money and ranking numbers are kept as strings, so they are shown as received,
 * with no parsing. Only getServerTime adds logic, falling back to the current month.
 */
package com.cydatix.chooseway.salary.model;

import android.text.TextUtils;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.ChartView.ChartItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SalaryHome implements Serializable {
    /**
     * Points of the chart, using the ChartItem type nested in ChartView.
     */
    private List<ChartItem> chartList;
    private String chartTitle;
    /**
     * Help action string, returned exactly as set; what it triggers is decided by the caller.
     */
    private String helpAction;

    //收益情况
    private String yesterdayTitle;
    /**
     * Kept as text, like every amount here, so the getter returns the server's formatting
     * unchanged.
     */
    private String yesterdayMoney;
    private String monthTitle;
    private String monthMoney;

    private String rightBarTitle;

    //服务器时间
    private String serverTime;

    //成交总额排行
    private String incomeBillboardTitle;
    /**
     * Rank in the turnover billboard, stored as a string rather than a number.
     */
    private String incomeBillboardNum;

    private String incomeRangeTitle;
    private String incomeRangeMoney;

    //新人排行
    private String newbieBillboardTitle;
    /**
     * Newcomer rank with its range title and money, paired like the turnover fields above.
     */
    private String newbieBillboardNum;
    private String newbieRangeTitle;
    private String newbieRangeMoney;

    public String getYesterdayTitle() {
        return yesterdayTitle;
    }

    public void setYesterdayTitle(String yesterdayTitle) {
        this.yesterdayTitle = yesterdayTitle;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }

    public void setYesterdayMoney(String yesterdayMoney) {
        this.yesterdayMoney = yesterdayMoney;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getRightBarTitle() {
        return rightBarTitle;
    }

    public void setRightBarTitle(String rightBarTitle) {
        this.rightBarTitle = rightBarTitle;
    }

    public String getIncomeBillboardTitle() {
        return incomeBillboardTitle;
    }

    public void setIncomeBillboardTitle(String incomeBillboardTitle) {
        this.incomeBillboardTitle = incomeBillboardTitle;
    }

    public String getIncomeBillboardNum() {
        return incomeBillboardNum;
    }

    public void setIncomeBillboardNum(String incomeBillboardNum) {
        this.incomeBillboardNum = incomeBillboardNum;
    }

    public String getIncomeRangeTitle() {
        return incomeRangeTitle;
    }

    public void setIncomeRangeTitle(String incomeRangeTitle) {
        this.incomeRangeTitle = incomeRangeTitle;
    }

    public String getIncomeRangeMoney() {
        return incomeRangeMoney;
    }

    public void setIncomeRangeMoney(String incomeRangeMoney) {
        this.incomeRangeMoney = incomeRangeMoney;
    }

    public String getNewbieBillboardTitle() {
        return newbieBillboardTitle;
    }

    public void setNewbieBillboardTitle(String newbieBillboardTitle) {
        this.newbieBillboardTitle = newbieBillboardTitle;
    }

    public String getNewbieBillboardNum() {
        return newbieBillboardNum;
    }

    public void setNewbieBillboardNum(String newbieBillboardNum) {
        this.newbieBillboardNum = newbieBillboardNum;
    }

    public String getNewbieRangeTitle() {
        return newbieRangeTitle;
    }

    public void setNewbieRangeTitle(String newbieRangeTitle) {
        this.newbieRangeTitle = newbieRangeTitle;
    }

    public String getNewbieRangeMoney() {
        return newbieRangeMoney;
    }

    public void setNewbieRangeMoney(String newbieRangeMoney) {
        this.newbieRangeMoney = newbieRangeMoney;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public List<ChartItem> getChartList() {
        return chartList;
    }

    public void setChartList(List<ChartItem> chartList) {
        this.chartList = chartList;
    }

    /**
     * An empty or null serverTime is replaced by the current device date formatted by
     * DateUtils.formatYearMonth, so an unset time still yields a month; a set value is returned
     * unchanged.
     */
    public String getServerTime() {
        return TextUtils.isEmpty(serverTime) ? DateUtils.formatYearMonth(new Date()) : serverTime;
    }

    /**
     * Stores the value as given; the fallback is applied on read, so setting null or an empty
     * string brings back the current-month fallback.
     */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getHelpAction() {
        return helpAction;
    }

    public void setHelpAction(String helpAction) {
        this.helpAction = helpAction;
    }

    /**
     * Prints the raw serverTime field, so an unset time shows as null here even though
     * getServerTime returns a date; helpAction is not printed.
     */
    @Override
    public String toString() {
        return "SalaryHome{" +
                "yesterdayTitle='" + yesterdayTitle + '\'' +
                ", yesterdayMoney='" + yesterdayMoney + '\'' +
                ", monthTitle='" + monthTitle + '\'' +
                ", monthMoney='" + monthMoney + '\'' +
                ", rightBarTitle='" + rightBarTitle + '\'' +
                ", serverTime='" + serverTime + '\'' +
                ", incomeBillboardTitle='" + incomeBillboardTitle + '\'' +
                ", incomeBillboardNum='" + incomeBillboardNum + '\'' +
                ", incomeRangeTitle='" + incomeRangeTitle + '\'' +
                ", incomeRangeMoney='" + incomeRangeMoney + '\'' +
                ", newbieBillboardTitle='" + newbieBillboardTitle + '\'' +
                ", newbieBillboardNum='" + newbieBillboardNum + '\'' +
                ", newbieRangeTitle='" + newbieRangeTitle + '\'' +
                ", newbieRangeMoney='" + newbieRangeMoney + '\'' +
                ", chartTitle='" + chartTitle + '\'' +
                ", chartList=" + chartList +
                '}';
    }
}
