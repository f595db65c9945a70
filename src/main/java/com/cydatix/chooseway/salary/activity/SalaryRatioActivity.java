/*
 * Shows a commission-ratio list for the "identity" extra. initViews reads the identity and wires
 * the submit button and a toolbar text action. loadRatio then sends the identity to
 * SalaryApi.getDetailV2, and showRatio displays the returned list. A successful return from a
 * launched screen triggers a reload.
 */
package com.cydatix.chooseway.salary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.RatioAdapter;
import com.cydatix.chooseway.salary.model.SalaryRatio;
import com.cydatix.chooseway.salary.model.api.SalaryApi;

public class SalaryRatioActivity extends BaseActivity {

    private ListView listView;
    private RatioAdapter adapter;
    private TextView tv_submit;

    String identity;
    SalaryRatio salaryRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_ratio);
        initViews();
        loadRatio();
    }

    private void initViews() {
        setTitle("提成比例");
        // Read in initViews, which runs before loadRatio, so the identity is set when the request
        // is sent.
        identity = getIntent().getStringExtra("identity");
        listView = (ListView) findViewById(R.id.listView);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new SalaryRatioRecruitClickListener(this));
        addText("提成修改", new SalaryRatioSetClickListener(this));
    }

    private void loadRatio() {
        showLoading();
        SalaryApi.getDetailV2(identity, new SalaryRatioCallBack(this, new SalaryRatioTypeReference(this)));
    }

    final void showRatio(SalaryRatio salaryRatio) {
        // A new adapter is built on each call, so a reload drops all earlier rows rather than
        // merging with them.
        adapter = new RatioAdapter(this);
        adapter.replace(salaryRatio.getList());
        listView.setAdapter(adapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any request code with that result reloads the list, and a
        // cancelled return keeps the current rows.
        if (resultCode == -1) {
            loadRatio();
        }
    }
}
