/*
 * Collects a name and an ID card number, checks them locally and sends them to
 * AccountApi.verifyIdCard. RealNameSubmitCallback then redirects based on the result. The checks
 * run in order, and the first failure shows a toast and stops. RealNameTextWatcher adds spaces to
 * the ID field as the user types, and validateInput removes them again. Back navigation, from the
 * back view or the system button, logs out.
 */
package com.cydatix.chooseway.auth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.util.IdCardValidator;
import com.cydatix.component.widget.EditTextWithDelete;

/**
 * 非无面授权申请页面
 */

public class RealNameAuthActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout rootView;            // 根View
    /**
     * Package-private so RealNameTextWatcher can reformat it.
     */
    EditTextWithDelete authUserCard;   // 身份证号输入框
    private EditTextWithDelete authRealName;   // 姓名输入框
    private TextView authSex;           // 性别
    private Button btRealNameSubmit;         // 非无面授权申请提交

    /**
     * Set by validateInput and read by requestRealNameAuth, so they hold the last values that
     * passed the checks.
     */
    private String realName;                 // 姓名
    private String userCard;                 // 用户身份证号
    private String sex;                      // 性别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_real_name_activity);
        // 设置页面头部
        setTitle(R.string.auth_center_real_name);
        initViews();
    }

    private void initViews() {
        // 返回按钮
        getBackView().setVisibility(View.VISIBLE);
        rootView = findViewById(R.id.rootView);

        authRealName = findViewById(R.id.auth_real_name);
        authUserCard = findViewById(R.id.auth_user_card);
        authSex = findViewById(R.id.auth_sex);

        btRealNameSubmit = findViewById(R.id.bt_real_name_submit);
        btRealNameSubmit.setOnClickListener(this);
        getBackView().setOnClickListener(new RealNameBackListener(this));
        authUserCard.addTextChangedListener(new RealNameTextWatcher(this));
    }

    final void logout() {
        AccountApi.logout();
    }

    @Override
    public void onBackPressed() {
        logout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_real_name_submit:
                this.validateInput();
                break;
        }
    }

    private void validateInput() {
        realName = authRealName.getText().toString().trim();
        // Removes the grouping spaces added by RealNameTextWatcher.
        userCard = authUserCard.getText().toString().trim().replace(" ", "");
        sex = authSex.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {//  为空判断
            ToastHelper.showError("请输入姓名");
        } else if (TextUtils.isEmpty(userCard)) {
            ToastHelper.showError("请输入身份证号码");
        } else {
            // An empty message means the number is valid. Only the check uses the upper-case form;
            // the stored value keeps the case it was typed in.
            String errInfo = IdCardValidator.validate(userCard.toUpperCase());
            if (!TextUtils.isEmpty(errInfo)) {
                ToastHelper.showError(errInfo);
            } else {
                this.submit();// 提交信息
            }
        }
    }

    private void submit() {
        requestRealNameAuth();
    }

    private void requestRealNameAuth() {
        showLoading();
        // The loading indicator is dismissed by the callback's onFinish.
        AccountApi.verifyIdCard(realName, userCard, new RealNameSubmitCallback(this, new RealNameResultType(this)));
    }
}
