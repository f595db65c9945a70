/*
 * Verifies an SMS code for the phone passed in the intent: it shows a masked hint and gives the
 * send button the phone and type. It then either starts the countdown with a pin token the caller
 * already has or schedules a send. verifyCode checks the code against the label held by the
 * CountdownManager singleton, the state shared by both paths.
 */
package com.cydatix.chooseway.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.api.SmsApi;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.util.CountdownManager;
import com.cydatix.component.util.InputUtils;
import com.cydatix.component.widget.EditTextWithGrid;
import com.cydatix.component.widget.SendSmsButton;

public class SmsVerifyActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verify);
        phone=getIntent().getStringExtra("phone");
        // The type defaults to 1 when the caller passes none; SendSmsCallback passes 87.
        smsType=getIntent().getIntExtra("type",1);
        // A missing phone finishes the screen before any view is bound.
        if(TextUtils.isEmpty(phone)){
            ToastHelper.showWarning("电话为空，参数错误！");
            finish();
        }else{
            initViews();
            setStatusHeightMargin();
        }

    }

    String phone;
    private TextView tvVerifyHint;
    EditTextWithGrid editVerifyCode;
    SendSmsButton smsBtn;
    private int smsType;


    private void initViews(){
        tvVerifyHint=(TextView)findViewById(R.id.tv_verify_hint);
        editVerifyCode=(EditTextWithGrid)findViewById(R.id.edit_verify_code);
        smsBtn=(SendSmsButton)findViewById(R.id.sms_btn);
        String hint=String.format("我们已向%s发送验证码", ListHelper.maskText(phone, 3, 7));
        tvVerifyHint.setText(hint);

        smsBtn.setPhone(phone);
        smsBtn.setType(smsType);
        smsBtn.setPinTokenListener(new SmsToastListener(this));
        editVerifyCode.setOnInputMaxLengthListener(new SmsErrorListener(this));

        // A caller that has sent the code hands its pin token over; otherwise ResendSmsRunnable
        // sends it on the UI thread 500 ms after the views are bound.
        String pinToken=getIntent().getStringExtra("pinToken");
        if(TextUtils.isEmpty(pinToken)){
            smsBtn.postDelayed(new ResendSmsRunnable(this), 500);
        }else{
            // The label is set before the countdown starts, so verifyCode finds the caller's
            // token.
            CountdownManager.getInstance().setLabel(pinToken);
            CountdownManager.getInstance().startCountdown();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard opens on every resume, not only on first display.
        InputUtils.showKeyboard(this,editVerifyCode);
    }

    final void verifyCode(String verifyCode){
        showLoading();

        // The label is read at call time, so a resend that replaced it means the latest token is
        // checked.
        String labelUuid= CountdownManager.getInstance().getLabel();
        SmsApi.checkVerifyCode(labelUuid,verifyCode,new VerifyCodeCallback(this,new VerifyResultType(this),verifyCode,labelUuid));
    }
}
