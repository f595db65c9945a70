/*
 * Button that requests an SMS verification code for the phone and type set on it, and stays
 * disabled while a shared countdown runs. Outside the layout editor it registers with the
 * CountdownManager singleton when built and unregisters when detached. Each tick stores the
 * remaining seconds and posts a ButtonResetTask for this view.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.api.SmsApi;
import com.cydatix.component.util.CountdownListener;
import com.cydatix.component.util.CountdownManager;

/**
 * 通用处理手机短信发送功能
 *
 */
public class SendSmsButton  extends Button implements View.OnClickListener,CountdownListener {

    /**
     * 手机号码
     */
    private String phone;
    /**
     * 短信类型
     */
    private int type;

    private boolean interview = false;
    CountdownManager countdownManager;
    private int countdown;

    public SendSmsButton(Context context) {
        super(context);
        initView();
    }
    public SendSmsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SendSmsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setPhone(String phone){
        this.phone = phone;
        this.updateButtonState();
    }

    public void setType(int type){
        this.type = type;
    }

    /**
     * 绑定发送验证码按钮点击事件，并注册倒计时监听
     */
    private void initView() {
        if(!isInEditMode()) {
            this.setOnClickListener(this);
            countdownManager = CountdownManager.getInstance();
            countdownManager.addListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if(isEnabled()) {
            // Needs an 11-character phone and a type above 0; otherwise the click does nothing.
            if (phone != null && phone.length() == 11 && type > 0) {
                // Disabled before the request, so repeated taps cannot send it again while it is
                // pending.
                setEnabled(false);
                SendSmsCallback callback = new SendSmsCallback(this,new StringMapTypeReference(this));
                SmsApi.sendVerifyCode(phone, type, callback);
            }
        }
    }

    public OnTokenListener pinTokenListener;

    public void setPinTokenListener(OnTokenListener pinTokenListener) {
        this.pinTokenListener = pinTokenListener;
    }

    public void setInterview(boolean _interview){
        interview = _interview;
    }

    @Override
    public void onTick(int second) {
        countdown = second;
        // post queues the task on the UI thread, whichever thread calls onTick.
        this.post(new ButtonResetTask(this));
    }

    final void updateButtonState() {
        // While seconds remain, the button stays disabled and shows them, e.g. 30 is filled into
        // the sms_send_wait text.
        if (countdown > 0) {
            setEnabled(false);
            setText(getContext().getString(R.string.sms_send_wait,countdown));
        } else {
            // At 0 it is enabled only for a non-empty phone of exactly 11 characters.
            if(TextUtils.isEmpty(phone) || phone.length() != 11){
                setEnabled(false);
            }else{
                setEnabled(true);
            }
            setText(getContext().getString(R.string.sms_send));
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(!isInEditMode()) {
            if (countdownManager != null) {
                countdownManager.removeListener(this);
            }
        }
    }
}
