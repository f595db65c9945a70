/*
 * Lets the user apply to resign. A tap on the reason field fetches the reasons through UserApi and
 * shows them in a list dialog. Submitting checks that a reason was chosen and details were
 * entered, then sends both texts through UserApi.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.core.utils.StringUtils;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Reason;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.chooseway.team.model.Reasons;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DismissionApplyActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Serves as both the button that opens the reason list and the holder of the chosen reason;
     * its text is what gets submitted.
     */
    TextView chooseReason;
    private EditText dismissionDetail;
    private Button submit;
    /**
     * Replaced by the list from each new load.
     */
    private List<Reason> reasonList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismission_apply);
        setTitle(R.string.dismission_apply);
        bindViews();
        setupListeners();
    }

    /**
     * 初始化视图
     */
    private void bindViews() {
        chooseReason = (TextView) findViewById(R.id.tv_choose_reason);
        dismissionDetail = (EditText) findViewById(R.id.et_details);
        submit = (Button) findViewById(R.id.btn_submit);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        setClickListeners(chooseReason,submit);
    }

    private void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }



    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_choose_reason:
                loadReasons();
                break;
            case R.id.btn_submit:
                submitApply();
                break;
            default:
                break;
        }
    }

    /**
     * 加载离职原因
     */
    private void loadReasons() {
        showLoading();
        UserApi.getLeaveReasons(new ReasonsCallBack(this, new DismissionReasonsType(this)));
    }

    void showReasons(Reasons result) {
        if (reasonList != null) {
            reasonList.clear();
        }
        reasonList = result.getReasons();
        List<HashMap<String, String>> reasons = new ArrayList<>();
        // Each reason becomes a one-entry map, for example key "k" with value "v" becomes {k=v};
        // the maps keep the order of the reasons.
        for (Reason r : reasonList) {
            HashMap<String, String> reason = new HashMap<>();
            reason.put(r.getKey(), r.getValue());
            reasons.add(reason);
        }
        // ReasonSelectListener handles the row that the user picks.
        DialogFactory.showSimpleListDialog(getActivity(), reasons, new ReasonSelectListener(this));

    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // 提交离职申请
        String text = chooseReason.getText().toString();
        // The reason is checked before the details, so only the first missing field is reported.
        if(TextUtils.isEmpty(text)){
            ToastHelper.showText("请选择离职理由");
            return;
        }
        if(StringUtils.isBlank(dismissionDetail.getText().toString())){
            ToastHelper.showText("请输入离职详情");
            return;
        }
        showLoading("申请中");
        // Sends the text currently shown as the reason, not a key from reasonList.
        UserApi.submitLeaveApplication(chooseReason.getText().toString(),dismissionDetail.getText()
                .toString(),
              new ApplyCallBack(this,new
                        DismissionApplyTypeRef(this)));
    }
}
