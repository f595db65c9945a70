/*
 * Shows the state of the member's resignation application. It loads a StatusList through UserApi
 * and fills StatusAdapter with its entries. The feedbackFinish flag sets the progress step and
 * chooses which buttons appear. The buttons either open DismissionApplyActivity to apply again,
 * reloading on success, or cancel the application.
 */
package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.StatusAdapter;
import com.cydatix.chooseway.team.model.Status;
import com.cydatix.chooseway.team.model.StatusList;
import com.cydatix.chooseway.team.widget.DismissionProgress;
import com.cydatix.chooseway.user.model.api.UserApi;

import java.util.List;

public class ApplyStatusActivity extends BaseActivity implements View.OnClickListener{
    private StatusAdapter mAdapter;
    /**
     * Request code used to start DismissionApplyActivity and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_APPLY_AGAIN = 1;
    private String feedBackFinish;
    private List<Status> status_list;
    private DismissionProgress dp_process;
    private ListView lv_reason;
    private Button btn_single_cancel;
    private Button btn_submit_again;
    private LinearLayout ll_dismission_bottom;
    private Button btn_apply_cancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_status);
        setTitle(R.string.dismission_apply);

        bindViews();

        loadStatus();
    }



    private void bindViews() {
        dp_process = (DismissionProgress) findViewById(R.id.dp_process);
        lv_reason = (ListView) findViewById(R.id.lv_reason);
        ll_dismission_bottom = (LinearLayout) findViewById(R.id.ll_dismission_bottom);
        btn_single_cancel = (Button) findViewById(R.id.btn_single_cancel);
        btn_submit_again = (Button) findViewById(R.id.btn_submit_again);
        btn_apply_cancel = (Button) findViewById(R.id.btn_apply_cancel);
        mAdapter = new StatusAdapter(this);
        lv_reason.setAdapter(mAdapter);
        setClickListeners(btn_submit_again,btn_apply_cancel,btn_single_cancel);
    }

    private void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    private void loadStatus() {
        // Also runs after a new application is submitted successfully, so the screen is refreshed
        // in place.
        showLoading("加载中...");
        UserApi.getLeaveStatus(new StatusCallBack(this, new StatusListTypeReference(this)));
    }

    /**
     * Expects a non-null result; both fields are read from it without a check.
     */
    void showStatus(StatusList result) {
        feedBackFinish = result.getFeedbackFinish();
        status_list = result.getStatusList();
        mAdapter.replace(status_list);
        // Only the exact value "y" gives step 2 with the bottom bar (apply again and cancel). Any
        // other value, including null, gives step 1 with the single cancel button.
        if(feedBackFinish!=null && "y".equals(feedBackFinish)){
            dp_process.setProgress(2);
            ll_dismission_bottom.setVisibility(View.VISIBLE);
            btn_single_cancel.setVisibility(View.GONE);
        }else{
            ll_dismission_bottom.setVisibility(View.GONE);
            btn_single_cancel.setVisibility(View.VISIBLE);
            dp_process.setProgress(1);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit_again:
                goToDismissionApply();
                break;
            case R.id.btn_apply_cancel:
                cancelApply();
                break;
            // Both cancel buttons share one action; which one is visible depends on showStatus.
            case R.id.btn_single_cancel:
                cancelApply();
                break;
            default:
                break;
        }
    }

    private void cancelApply() {
        showLoading("取消中...");
        UserApi.cancelLeaveApplication(new CancelApplyCallBack(this, new ApplyStatusTypeRef(this)));
    }

    private void goToDismissionApply() {
        Intent intentReason = new Intent(this, DismissionApplyActivity.class);
        startActivityForResult(intentReason,REQUEST_CODE_APPLY_AGAIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case  REQUEST_CODE_APPLY_AGAIN:
                // Reloads only on RESULT_OK; if the user backs out, the current status stays as it
                // is.
                if(resultCode==RESULT_OK){
                    loadStatus();
                }
                break;
            default:
                // Other request codes are passed on to BaseActivity.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
