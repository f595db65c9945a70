/*
 * Account unfreeze screen: it shows the phone from the intent masked and read-only, collects a
 * name and an identity number, and sends all three to AccountApi.verifyIdentity, with
 * UnfreezeCallback handling the reply. A second button opens a dialog that dials customer service.
 * The next button's starting state is set from the identity, phone and name fields.
 */
package com.cydatix.chooseway.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.listener.PhoneCallListener;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;

public class UnfreezeActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfreeze);
        setTitle(R.string.unfreeze_account);
        phone=getIntent().getStringExtra("phone");
        // A missing phone finishes the screen without binding views.
        if(TextUtils.isEmpty(phone)){
            ToastHelper.showWarning("电话为空，参数异常");
            finish();
        }else{
            initViews();
        }

    }

    EditText editPhone;
    Button btNext;
    private Button btChangePhone;
    EditText editName;
    EditText editIdcard;
    private String phone;

    private void initViews() {


        editPhone=(EditText) findViewById(R.id.login_phone_edit);
        btChangePhone=(Button) findViewById(R.id.bt_change_phone);
        editName=(EditText)findViewById(R.id.et_name);
        editIdcard=(EditText)findViewById(R.id.et_identity_number);
        btNext=(Button) findViewById(R.id.btNext);
        btNext.setOnClickListener(this);
        btChangePhone.setOnClickListener(this);

        // One watcher instance is shared by the name and phone fields; the identity field gets its
        // own IdCardTextWatcher.
        UnfreezeTextWatcher textWatcher=new UnfreezeTextWatcher(this);
        editIdcard.addTextChangedListener(new IdCardTextWatcher(this));
        // The field only displays the masked form; the raw phone stays in the phone field, and
        // that value is what gets sent.
        editPhone.setText(ListHelper.maskPhone(phone));
        // Disabled, so the user can't edit the phone here.
        editPhone.setEnabled(false);
        editName.addTextChangedListener(textWatcher);
        editPhone.addTextChangedListener(textWatcher);

        // Sets the starting state directly from all three fields, including the phone field
        // already filled in above.
        ButtonStateHelper.updateState(btNext, new TextView[]{editIdcard,editPhone,editName});

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bt_change_phone:
                showServicePhoneDialog();
                break;
            case R.id.btNext:
                final String inputName=editName.getText().toString().trim();
                // Spaces are removed from the identity number so grouped input is sent as one
                // string; the name is only trimmed.
                String idCard=editIdcard.getText().toString().trim().replace(" ", "");
                unfreeze(phone, inputName, idCard);
                break;
        }
    }

    private void unfreeze(final String username, String truename, String idcard) {
        // The username argument is the raw phone from the intent, not the masked text on screen.
        AccountApi.verifyIdentity(username, truename, idcard, new UnfreezeCallback(this,new UnfreezeStringType(this)));
    }


    private void showServicePhoneDialog() {
        String strDetails = String.format("联系客服电话更改手机号<br/><font color='#4cb9ec'>%s</font>", "0200-5550123");

        DialogButton positive = new DialogButton(R.string.message_call_service_number, new PhoneCallListener(this, "0200-5550123"));
        DialogButton negative = new DialogButton(R.string.cancel, null);
        // Negative button first, positive second; the positive one calls the service number
        // through PhoneCallListener.
        DialogFactory.showDialog(this,null,strDetails, Gravity.CENTER,new DialogButton[]{negative,positive});

    }

}
