/*
 * Password recovery entry point: it validates the phone number, requests an SMS code, and chains
 * two screens through request codes. SendSmsCallback opens SmsVerifyActivity with code 1; that
 * result's phone and pin_uuid feed SettingNewPasswordActivity, opened with code 2, whose success
 * finishes this screen with RESULT_OK for LoginActivity. A second button shows a dialog that dials
 * customer service.
 */
package com.cydatix.chooseway.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.StringUtils;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.listener.PhoneCallListener;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;

public class LoginFoundPasswordActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_found_password);
        initViews();
    }

    /**
     * Package-private so PhoneTextWatcher can format this field and update btNext.
     */
    EditText editPhone;
    Button btNext;
    private Button btChangePhone;

    private void initViews() {
        setTitle(R.string.found_password);
        editPhone=(EditText) findViewById(R.id.login_phone_edit);
        btNext=(Button) findViewById(R.id.btNext);
        btChangePhone=(Button) findViewById(R.id.bt_change_phone);
        editPhone.addTextChangedListener(new PhoneTextWatcher(this));

        // Sets the starting state directly, because the watcher only runs on later edits.
        ButtonStateHelper.updateState(btNext, new TextView[]{editPhone});
        btNext.setOnClickListener(this);
        btChangePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bt_change_phone:
                showServicePhoneDialog();
                break;
            case R.id.btNext:
                // Spaces the watcher inserts for display are removed, so the validator and the SMS
                // request see only the plain digits.
                String phoneNum=editPhone.getText().toString().trim().replace(" ", "");
                if(!StringUtils.isValidPhone(phoneNum)){
                    ToastHelper.showError("手机号不合法！");
                }else{
                    sendVerifyCode(phoneNum);
                }
                break;
        }
    }

    private void sendVerifyCode(String phone) {
        // The phone is kept in SendSmsCallback and forwarded to SmsVerifyActivity.
        AccountApi.sendSmsCode(phone,new SendSmsCallback(this,new StringTypeReference(this),phone));
    }

    private void showServicePhoneDialog() {
        String strDetails = String.format("联系客服电话更改手机号<br/><font color='#4cb9ec'>%s</font>", "0100-55501234");

        DialogButton positive = new DialogButton(R.string.message_call_service_number, new PhoneCallListener(this, "0100-55501234"));
        DialogButton negative = new DialogButton(R.string.cancel, null);
        // Negative button first, positive second; the positive one calls the service number
        // through PhoneCallListener.
        DialogFactory.showDialog(this,null,strDetails,Gravity.CENTER,new DialogButton[]{negative,positive});
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK==resultCode && requestCode==1){
            // A result with no intent leaves the user on this screen.
            if (null != data) {
                String phoneNum = data.getStringExtra("phone");
                String code = data.getStringExtra("pin_uuid");
                // These extra names must match the ones SettingNewPasswordActivity reads; it
                // finishes at once if either is empty.
                Intent intent = new Intent(this, SettingNewPasswordActivity.class);
                intent.putExtra("phone", phoneNum);
                intent.putExtra("pin_uuid", code);
                startActivityForResult(intent,2);
            }

        }else if(Activity.RESULT_OK==resultCode && requestCode==2){
            // Passes success back, so LoginActivity's request code 3 branch shows its toast.
            setResult(RESULT_OK);
            finish();
        }
    }
}
