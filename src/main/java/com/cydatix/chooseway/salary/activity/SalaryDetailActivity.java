/*
 * Shows the detail rows for one item, identified by the "id" intent extra. initTitle reads the id
 * and must run before initData, which sends that id to SalaryApi.getItemRatio. The request passes
 * a callback that holds this activity and the adapter field it can fill.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.SalaryDetailAdapter;
import com.cydatix.chooseway.salary.model.api.SalaryApi;

public class SalaryDetailActivity extends BaseActivity {

    /**
     * Package-private, so the same-package callback can fill it with rows.
     */
    SalaryDetailAdapter mAdapter;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail);
        initTitle();
        initView();
        initData();
    }

    public void initTitle() {
        id = getIntent().getStringExtra("id");
        setTitle("详情");
    }

    public void initView() {

        ListView flowLv = (ListView) findViewById(R.id.flow_lv);
        mAdapter = new SalaryDetailAdapter(this);
        // A layout without flow_lv leaves the adapter detached instead of crashing. The adapter is
        // still created.
        if (flowLv != null) {
            flowLv.setAdapter(mAdapter);
        }
    }

    public void initData() {
        showLoading();
        SalaryApi.getItemRatio(id, new DetailCallBack(this, new DetailTypeReference(this)));
    }
}
