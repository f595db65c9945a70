package com.cydatix.component.widget;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

/**
 * Handles the HTTP result of an SMS code request for a SendSmsButton. A response starts the
 * countdown, shows a toast and passes the pinToken from the data to the button's token listener.
 * When the request finishes, onFinish enables the button again.
 */
class SendSmsCallback extends
		HttpCallBack {

	final SendSmsButton button;

	SendSmsCallback(SendSmsButton sendSmsButton,
			TypeReference typeReference) {
		super(typeReference);
		button = sendSmsButton;
	}

	@Override
	public void onResponse(HttpResponse httpResponse) {
		super.onResponse(httpResponse);
		button.countdownManager.startCountdown();
		ToastHelper.show("\u83b7\u53d6\u9a8c\u8bc1\u7801\u6210\u529f");
		// The response data must be a HashMap; a missing pinToken gives null, which is still
		// passed to the listener.
		String pinToken = (String) ((HashMap) httpResponse.getData())
				.get("pinToken");
		// the token value itself is masked in the log
		LogChannels.defaultsChannel.debug((new StringBuilder())
				.append("pinToken:").append(pinToken == null ? "null" : "***").toString());

		if (button.pinTokenListener != null) {
			button.pinTokenListener
					.onTokenReceived(pinToken);
		}
		return;
	}

	@Override
	public void onFinish() {
		//重新设置按钮为可用状态
		button.setEnabled(true);
	}

}
