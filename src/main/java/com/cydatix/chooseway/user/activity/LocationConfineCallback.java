/*
 * Applies the server's location confine settings to the sign-in screen, with the mode chosen at
 * construction deciding whether tracking starts or stops.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.R;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.location.LocationManager;
import com.cydatix.component.location.model.LocationConfine;
import com.cydatix.component.location.model.api.LocationTypeApi;
import com.alibaba.fastjson.TypeReference;

class LocationConfineCallback extends HttpCallBack {
	
	final SignInActivity activity;
	final int mode;

	LocationConfineCallback(SignInActivity activity, TypeReference<?> type, int mode) {
		super(type);
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		LocationConfine object = (LocationConfine) response.getData();
		// Mode 1 starts location with the returned confine, sets the default type to 1 and shows
		// the open toggle; mode 2 stops the service, sets type 2 and shows the closed toggle;
		// other modes only run the base handling.
		switch (mode) {
		case 1:
			LocationManager.getInstance().startLocation(activity, object);
			LocationTypeApi.defaultType = 1;
			activity.image.setBackgroundResource(R.drawable.toggle_open);
			break;
		case 2:
			LocationManager.getInstance().stopLocationService();
			LocationTypeApi.defaultType = 2;
			activity.image.setBackgroundResource(R.drawable.toggle_close);
			break;
		default:
			break;
		}
	}

	@Override
	public void onFinish() {
		activity.dismissLoading();
	}

}
