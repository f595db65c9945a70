/*
 * Lets the user edit commission ratios and submit them. It reads the current SalaryRatio and an
 * identity from the launching intent and lists each ratio in an editable row. On confirm it sums
 * the rows and submits them as JSON, together with the identity, only when the total is exactly
 * 100; any other total shows an error dialog. The submit callback returns RESULT_OK and closes the
 * screen.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.RatioEditAdapter;
import com.cydatix.chooseway.salary.model.Ratio;
import com.cydatix.chooseway.salary.model.SalaryRatio;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class SalaryRatioSetActivity extends BaseActivity {
    private ListView listView;
    private RatioEditAdapter adapter;
    private String identity;
    /**
     * Ratios passed in by the launcher; row i of the list is item i of its list. It may be null,
     * in which case no adapter is set and confirm does nothing.
     */
    SalaryRatio mSalaryRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_salary_ratio_set2);
        initView();
    }

    private void initView() {
        mSalaryRatio = (SalaryRatio) getIntent().getSerializableExtra("data");
        identity = getIntent().getStringExtra("identity");
        setTitle("提成比例");
        listView = (ListView) findViewById(R.id.lv_salary_ratio_set);
        findViewById(R.id.tv_salary_ratio_help).setVisibility(View.GONE);
        findViewById(R.id.ll_salary_ratio_bottom).setVisibility(View.GONE);
        TextView textView = (TextView) findViewById(R.id.tv_salary_ratio_set_tip);
        // The tip asks for whole numbers from 1 to 100, which matches the integer parsing in
        // validateAndSave.
        textView.setText("请输入1-100之间的数字，不支持小数点");
        addText("确定", new SalaryRatioSetConfirmListener(this));
        bindRatios(mSalaryRatio);
    }

    private void bindRatios(SalaryRatio ratios) {
        if (ratios == null) {
            return;
        }
        adapter = new RatioEditAdapter(this);
        adapter.replace(ratios.getList());
        listView.setAdapter(adapter);
    }

    /**
     * 校验比例之和是否为100，如果为100则保存，否则提示错误
     */
    final void validateAndSave() {
        ArrayList<Ratio> newRatios = new ArrayList<>();
        // 总比例
        int radioTotal = 0;
        for (int i = 0; i < listView.getCount(); i++) {
            // Only the rows on screen have views, counted from the first visible one; a row
            // scrolled away keeps the ratio its item holds.
            View view = listView.getChildAt(i - listView.getFirstVisiblePosition());
            String ratio = view != null ? ((EditText) view.findViewById(R.id.edt_ratio)).getText().toString().trim()
                    : mSalaryRatio.getList().get(i).getRatio();
            // An empty row counts as zero. Example: rows 30, 50 and empty give 80 and show the
            // error dialog, while 30, 50 and 20 give 100 and submit.
            if (TextUtils.isEmpty(ratio)) {
                ratio = "0";
            }
            // Integer.parseInt throws on any text that is not a whole number, such as "12.5".
            radioTotal = radioTotal + Integer.parseInt(ratio);
            Ratio newRatio = new Ratio();
            // Key and title are taken by position, and position i of the list is item i of
            // mSalaryRatio's list.
            newRatio.setKey(mSalaryRatio.getList().get(i).getKey());
            newRatio.setTitle(mSalaryRatio.getList().get(i).getTitle());
            newRatio.setRatio(ratio);
            newRatios.add(newRatio);
        }

        if (radioTotal == 100) {
            submitRatios(newRatios);
        } else {
            DialogFactory.showCenterDialog(this, "比例之和错误", "提成比例之和不为100%，再算算", 49,
                    new DialogButton(R.string.com_cancel, new SalaryRatioSetCancelListener(this)));
        }
    }

    /**
     * 提交比例
     *
     * @param ratios 要提交的比例
     */
    private void submitRatios(ArrayList<Ratio> ratios) {
        // The loading indicator is hidden by the callback's onFinish.
        showLoading();
        SalaryApi.submitData(identity, JSON.toJSONString(ratios), new SalaryRatioSetCallBack(this, new SalaryRatioSetTypeReference(this)));
    }
}
