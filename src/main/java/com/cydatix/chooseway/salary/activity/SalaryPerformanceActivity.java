/*
 * Shows the detail of one bonus item, identified by the "id" extra. readIntent must run before
 * loadPerformance, which sends the id to SalaryApi.getItemDetail. showPerformance reads the bonus
 * field rather than taking a parameter, so the field must be set before it is called. It renders
 * the title, money, total title and total money through HtmlParser.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.BonusAdapter;
import com.cydatix.chooseway.salary.model.Bonus;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.component.helper.HtmlParser;

public class SalaryPerformanceActivity extends BaseActivity {

    BonusAdapter adapter;

    /**
     * Package-private, so the same-package callback can store the loaded item here before
     * showPerformance runs.
     */
    Bonus bonus;

    private TextView titleTv;
    private TextView moneyTv;
    private TextView underlingTv;
    private TextView underlingMoneyTv;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_performance);
        setTitle("详情");
        readIntent();
        initViews();
        loadPerformance();
    }

    private void readIntent() {
        id = getIntent().getStringExtra("id");
    }

    private void loadPerformance() {
        showLoading();
        SalaryApi.getItemDetail(id, new SalaryPerformanceCallBack(this, new SalaryPerformanceTypeReference(this)));
    }

    private void initViews() {
        titleTv = (TextView) findViewById(R.id.performance_title);
        moneyTv = (TextView) findViewById(R.id.performance_money);
        underlingTv = (TextView) findViewById(R.id.tv_underling_title);
        underlingMoneyTv = (TextView) findViewById(R.id.tv_underling_money);
        ListView listView = (ListView) findViewById(R.id.lv_bonus);
        adapter = new BonusAdapter(this);

        // The row listener is set before the adapter is attached to the list.
        adapter.setListener(new SalaryPerformanceDetailsListener(this));
        addImage(R.drawable.salary_performance_help, new SalaryPerformanceActionClickListener(this));
        listView.setAdapter(adapter);
    }

    /**
     * Throws if bonus is still null. Only the four header views are updated here. The list rows
     * are not touched.
     */
    final void showPerformance() {
        titleTv.setText(HtmlParser.parse(bonus.getTitle()));
        moneyTv.setText(HtmlParser.parse(bonus.getMoney()));
        underlingTv.setText(HtmlParser.parse(bonus.getTotalTitle()));
        underlingMoneyTv.setText(HtmlParser.parse(bonus.getTotalMoney()));
    }
}
