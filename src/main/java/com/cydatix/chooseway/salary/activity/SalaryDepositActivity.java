/*
 * Shows a reward summary with a statement list. On creation it attaches a flow adapter, adds a
 * help image to the toolbar, and requests data from SalaryApi.getFilters. The request passes a
 * callback and a type reference, both built with this activity. showDeposit then renders the title
 * and money as HTML and swaps in the statement rows.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.salary.adapter.SalaryFlowAdapter;
import com.cydatix.chooseway.salary.model.BonusDeposit;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.component.helper.ListHelper;

public class SalaryDepositActivity extends BaseActivity {

    private TextView title, money;
    private SalaryFlowAdapter adapter;
    /**
     * Package-private, so the same-package callback can store the loaded deposit here.
     */
    BonusDeposit deposit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_deposit);
        setTitle("合规奖励金");
        initViews();
        loadDeposit();
    }


    private void initViews() {
        title = (TextView) findViewById(R.id.deposit_title);
        money = (TextView) findViewById(R.id.deposit_money);
        ListView flow = (ListView) findViewById(R.id.deposit_flow);
        adapter = new SalaryFlowAdapter(this);
        // The row listener is set before the adapter is attached, so any row shown from the start
        // already has it.
        adapter.setListener(new SalaryDepositFlowListener(this));
        flow.setAdapter(adapter);
        addImage(R.drawable.salary_deposit_help,new SalaryDepositActionClickListener(this));
    }

    private void loadDeposit() {
        showLoading();
        SalaryApi.getFilters(new DepositCallBack(this, new DepositTypeReference(this)));
    }

    final void showDeposit(BonusDeposit deposit) {
        // Each value goes through ListHelper.format before Html.fromHtml, so any markup in it is
        // shown as styled text rather than as raw tags.
        title.setText(Html.fromHtml(ListHelper.format(deposit.getTitle())));
        money.setText(Html.fromHtml(ListHelper.format(deposit.getMoney())));
        // replace swaps in the new statement list in place of whatever rows were shown before.
        adapter.replace(deposit.getStatementList());
    }
}
