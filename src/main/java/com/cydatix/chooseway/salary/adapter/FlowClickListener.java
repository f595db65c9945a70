/*
 * Click handler for a single salary flow row. On a click it passes its item to the adapter's
 * current listener, and does nothing if no listener is set.
 */
package com.cydatix.chooseway.salary.adapter;

import android.view.View;

import com.cydatix.chooseway.salary.model.SalaryFlow;

class FlowClickListener implements View.OnClickListener {
    final SalaryFlowAdapter adapter;
    final SalaryFlow flow;

    FlowClickListener(SalaryFlowAdapter adapter, SalaryFlow flow) {
        this.adapter = adapter;
        this.flow = flow;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onFlowClick(flow);
        }
    }
}
