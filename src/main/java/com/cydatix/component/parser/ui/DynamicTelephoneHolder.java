/*
 * Holds the views of a phone row and fills them from a ComponentTelephone. bind sets titles and
 * hints, shows or hides the SMS button together with the linear view according to isSecurityCode,
 * and keeps the button's phone number in step with the input. On the preview page the number is
 * read-only and the code section is hidden.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.listener.SimpleTextWatcher;
import com.cydatix.component.parser.model.ComponentTelephone;
import com.cydatix.component.widget.SendSmsButton;

class DynamicTelephoneHolder {
    final DynamicTelephone owner;
    View root;
    EditText telephone;
    TextView telephoneTitle;
    EditText checkCode;
    TextView checkCodeTitle;
    SendSmsButton sendSms;
    View linear;

    public DynamicTelephoneHolder(final DynamicTelephone owner, View root) {
        this.owner = owner;
        this.root = root;
        telephone = root.findViewById(R.id.item_telephone_et);
        telephoneTitle = root.findViewById(R.id.item_telephone_title);
        checkCode = root.findViewById(R.id.item_check_code_et);
        checkCodeTitle = root.findViewById(R.id.item_check_code_title);
        sendSms = root.findViewById(R.id.send_sms);
        linear = root.findViewById(R.id.linear);
    }

    public void bind(final ComponentTelephone component) {
        // The button receives the component's security type before any number is set.
        sendSms.setType(component.getSecurityType());
        if (!TextUtils.isEmpty(component.getTelephone())) {
            telephone.setText(component.getTelephone());
            // The SMS button gets the initial number only when a number is already set. Later
            // edits reach it through the watcher below.
            sendSms.setPhone(component.getTelephone());
        } else {
            // An empty number shows the default text as a hint instead.
            telephone.setHint(component.getTelDefault());
        }
        telephone.setEnabled(owner.isCanEdit());

        // The SMS button and the linear view are always shown or hidden together.
        if (!component.isSecurityCode()) {//不需要校验码
            sendSms.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);
        } else {
            sendSms.setVisibility(View.VISIBLE);
            linear.setVisibility(View.VISIBLE);
        }
        telephoneTitle.setText(component.getTitle());
        checkCodeTitle.setText(component.getSecurityTitle());
        checkCode.setHint(component.getSecurityDefault());

        // Every edit pushes the current input text to the SMS button.
        telephone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                sendSms.setPhone(telephone.getText().toString());
            }
        });

        // Preview overrides the visibility chosen above, hiding the code section even when a code
        // is required.
        if (owner.isPreviewPage()) {
            telephone.setEnabled(false);
            sendSms.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);
            if (TextUtils.isEmpty(component.getTelephone())) {
                telephone.setHint(component.getTelDefault());
            }
            // In preview the code input shows no placeholder.
            checkCode.setHint("");
        }
    }

    public View getRoot() {
        return root;
    }

}
