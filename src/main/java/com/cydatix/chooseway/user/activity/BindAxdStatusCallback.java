/*
 * Fills BindAxdStatusActivity's status views from the bind status response once the request
 * returns, and dismisses the loading indicator when the request finishes.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.BindAxd;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class BindAxdStatusCallback extends HttpCallBack {
	
	final BindAxdStatusActivity activity;

	BindAxdStatusCallback(BindAxdStatusActivity activity, TypeReference<?> type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		BindAxd bindAxd = (BindAxd) response.getData();
		// A null data object leaves every view as it was.
		if (bindAxd != null) {
			// Status 0 shows an unbound message in gray and hides the detail block; status 1 shows
			// the bound phone highlighted through HTML, reveals the detail block and fills name,
			// phone and ID card; any other value changes nothing.
			switch (bindAxd.getBindStatus()) {
			case 0:
				activity.mStatus.setText("未绑定示例帐号");
				activity.mStatus.setTextColor(activity.getResources().getColor(R.color.gray_normal));
				activity.mDetail.setVisibility(View.GONE);
				break;
			case 1:
				activity.mStatus.setTextColor(activity.getResources().getColor(R.color.red_normal));
				activity.mStatus.setText(HtmlParser.fromHtml("已绑定示例帐号: <font color='#EC752E'>" + bindAxd.getTelephone() + "</font>，如果不是您的信息，请您联系内服人员。"));
				activity.mDetail.setVisibility(View.VISIBLE);
				activity.mRealName.setText(bindAxd.getUsername());
				activity.mPhone.setText(bindAxd.getTelephone());
				activity.mIdCard.setText(bindAxd.getUserCard());
				break;
			}
		}
	}

	@Override
	public void onFinish() {
		activity.dismissLoading();
	}

}
