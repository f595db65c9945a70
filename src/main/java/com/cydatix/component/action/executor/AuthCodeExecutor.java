/*
 * Starts SMS verification by registering an AuthCodeResultListener on the BaseActivity and then
 * opening SmsVerifyActivity for result with the phone and numeric type. The listener reports the
 * outcome to the request's callback. Any failure during setup, such as a missing or non-numeric
 * type, goes to onFail.
 */
package com.cydatix.component.action.executor;

import android.content.Intent;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.login.activity.SmsVerifyActivity;
import com.cydatix.component.action.link.ActionCallback;
import com.cydatix.component.action.router.ActionRequest;

/**
 * 验证码授权
 */
public class AuthCodeExecutor extends ActionExecutor {

    public AuthCodeExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        ActionCallback callBack = action.getCallBack();

        try {

            BaseActivity context = (BaseActivity) action.getContext();

            String phone = action.getParams().get("phone");
            int smsType = Integer.parseInt(action.getParams().get("type"));

            context.addActivityResultCallback(new AuthCodeResultListener(this,callBack));

            Intent intent = new Intent(context, SmsVerifyActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("type", smsType);
            context.startActivityForResult(intent, 898);

        } catch (Exception e) {
            callBack.onFail(e.toString());
            e.printStackTrace();
        }

        // Returns false even when the screen was started, because the outcome reaches the caller
        // only through the callback.
        return false;
    }

}
