/*
 * Callback that SalaryFlowAdapter uses to report a clicked row with its SalaryFlow.
 */
package com.cydatix.chooseway.salary.adapter;

import com.cydatix.chooseway.salary.model.SalaryFlow;

public interface OnFlowClickListener {

    /**
     * 点击事件
     *
     * @param flow 收支详情
     */
    void onFlowClick(SalaryFlow flow);

}
