/*
 * Refreshes the help center from the server reply, updating the list, the service time text and
 * the cached copy in preferences only when the new data differs from the locally loaded copy.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.home.model.CenterHelp;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class HelpCenterCallback extends HttpCallBack {
	
	final HelpCenterActivity activity;

	HelpCenterCallback(HelpCenterActivity activity, TypeReference<?> type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		CenterHelp future = (CenterHelp) response.getData();
		if (future != null) {
			// equals decides whether anything changed; a missing local copy always counts as
			// changed, so the first load fills the cache.
			if (activity.localCenterHelp == null
					|| !activity.localCenterHelp.equals(future)) {
				LogChannels.DebugLog2.debug("更新帮助中心信息缓存");
				activity.adapter.replace(future.getList());
				activity.tvServiceTime.setText(future.getDesc());
				PreferenceHelper.save("center_help_info",
						JSON.toJSONString(future));
			}
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	
}
